/*
 * String-valued primitive that adds nothing beyond its own type name.
 */
package library.type.primitive;

import library.structure.groupe.messages.Message;

public class DT extends AbstractPrimitive {

    public DT(Message message) {
        super(message);
    }
}
