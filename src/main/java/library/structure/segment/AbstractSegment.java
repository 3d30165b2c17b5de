package library.structure.segment;

import java.util.ArrayList;

import library.structure.Structure;
import library.structure.groupe.Group;
import library.structure.groupe.messages.Message;
import library.type.Type;

/* a segment declares its fields like this
 * ex :
 * add(new ID(getMessage()),false,0,1);
 * with boolean required whether the field is mandatory, int maxReps the maximum number of repetition and int length the length of the data
 *
 */
public abstract class AbstractSegment implements Segment {

    private Group parent;

    private ArrayList fields;
    private ArrayList  required;
    private ArrayList length;
    private ArrayList args;
    private ArrayList maxReps;

    public AbstractSegment ( Group parent) {
        this.parent = parent;
        fields = new ArrayList();
        required = new ArrayList();
        length = new ArrayList();
        args = new ArrayList();
        maxReps = new ArrayList();
    }

    public Group getParent() {
        return parent;
    }


    public Message getMessage() {
        Structure current = this;
        while( current != null && !Message.class.isAssignableFrom( current.getClass())) {
            current = current.getParent();
        }
        return (Message) current;
    }

    protected void add(Type field, boolean required, int maxReps, int length) {

        fields.add(field);
        this.required.add(new Boolean(required));
        this.length.add(new Integer(length));
        this.maxReps.add(new Integer(maxReps));
    }

    /* replaces the field at the given 1-based position */
    protected void add(Type field,int index) {
        fields.set(index - 1,field);
    }

    public Type getField(int num, int rep) {

        Type[] list = new Type [1];
        list[0] = (Type) fields.get(num - 1);

        return list[rep];
    }
}
