/*
 * Base for value types that keeps the owning Message and derives getName from the runtime class.
 */
package library.type;

import library.structure.groupe.messages.Message;

public class AbstractType implements Type {

    private Message message;

    public AbstractType(Message message) {
        this.message = message;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    @Override
    public String getName() {
        // Takes the text after the last '.'; for example, "library.type.composite.CE" gives "CE".
        // Each subclass therefore reports its own simple name.
        String longClassName = getClass().getName();
        return longClassName.substring(longClassName.lastIndexOf('.') + 1);
    }
}
