/*
 * Contract for every value type: serializable, tied to a Message, and able to report its name.
 */
package library.type;

import java.io.Serializable;

import library.structure.groupe.messages.Message;

public interface Type extends Serializable {

    public Message getMessage();

    public String getName();

}
