/*
 * Declares the ACC segment type, which only supplies its name and parent group.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class ACC extends AbstractSegment {

    public ACC( Group parent) {
        super( parent);
    }

    @Override
    public String getName() {
        return "ACC";
    }
}
