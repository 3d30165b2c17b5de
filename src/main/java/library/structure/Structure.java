/*
 * Common contract for HL7 message parts, giving each its name, enclosing group and owning message.
 */
package library.structure;

import java.io.Serializable;

import library.structure.groupe.Group;
import library.structure.groupe.messages.Message;

public interface Structure extends Serializable {

    public String getName();

    public Group getParent();

    public Message getMessage();
}
