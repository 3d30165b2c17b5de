/*
 * Contract for values made of ordered components that setValue fills by splitting text at a
 * delimiter level.
 */
package library.type.composite;

import library.type.Type;

public interface Composite extends Type {

    public Type[] getComponents();

    public Type getComponent(int index);

    /**
     * The delimiter is an index into the owning Message's delimiters; implementations pass the
     * index plus 1 to nested composites.
     */
    public void setValue(String newData, int delimiteur);
    
}
