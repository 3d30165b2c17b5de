/*
 * Contract for a type whose whole content is one string.
 */
package library.type.primitive;

import library.type.Type;

public interface Primitive extends Type {

	public String getValue();
	public void setValue(String newData);
}
