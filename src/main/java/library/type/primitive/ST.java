/*
 * String-valued primitive that adds nothing beyond its own type name.
 */
package library.type.primitive;

import library.structure.groupe.messages.Message;

public class ST extends AbstractPrimitive {

    public ST(Message message) {
        super(message);
    }
}
