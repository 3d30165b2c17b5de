/*
 * String-valued primitive that adds nothing beyond its own type name.
 */
package library.type.primitive;

import library.structure.groupe.messages.Message;

public class TX extends AbstractPrimitive {

    public TX(Message message) {
        super(message);
    }
}
