/*
 * Base for parsed messages: keeps the raw segment array and, when the first segment starts with
 * MSH, reads the version from it; otherwise version stays null.
 */
package library.structure.groupe.messages;

import library.structure.groupe.AbstractGroup;
import library.structure.groupe.Group;

public abstract class AbstractMessage extends AbstractGroup implements Message {
    String version;
    String[] segments;
    public AbstractMessage(Group parent, String[] msg) {
        super(parent);
        segments = msg;
        if (segments[0].substring(0, 3).equals("MSH")) {
            char delimiteur = msg[0].charAt(3);
            String fields[] = segments[0].split("[" + delimiteur + "]");
            // For MSH|^~\&|... fields[1] is ^~\& and fields[11] the twelfth piece; fewer pieces
            // throw ArrayIndexOutOfBoundsException.
            this.version = fields[11];
        }
    }
    
    
    @Override
    public Message getMessage() {
        return this;
    }

    @Override
    public String getVersion() {
        return this.version;
    }
    
    
}
