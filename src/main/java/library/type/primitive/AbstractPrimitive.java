/*
 * Holds one string value for every primitive subclass; the Message is only passed up to the
 * AbstractType constructor.
 */
package library.type.primitive;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;

public abstract class AbstractPrimitive extends AbstractType implements Primitive {
    private String data;

	public AbstractPrimitive(Message message) {
		super(message);
	}
	
	public String getValue() {
		return this.data;
	}

	public void setValue(String newData) {
		this.data = newData;
	}

	/**
	 * Returns the raw value, so the result is null until setValue has been called.
	 */
	public String toString() {
		return this.data;
	}
}
