/*
 * String-valued primitive that also stores a table number, which only the accessors read.
 */
package library.type.primitive;

import library.structure.groupe.messages.Message;

public class ID extends AbstractPrimitive {

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int numTable = 0;

    public ID(Message message) {
        super(message);
    }

    public ID(Message msg, int tbl) {
        super(msg);
        this.numTable = tbl;
    }

    public int getTable() {
        return numTable;
    }

    public void setTable(int tbl) {
        this.numTable = tbl;
    }
}
