/*
 * String-valued primitive tied to a numbered table of codes, which is rebuilt whenever the number
 * is set.
 */
package library.type.primitive;

import library.structure.groupe.messages.Message;

public class IS extends AbstractPrimitive {

    private int numTable = 0;
    /**
     * Stays null when the one-argument constructor is used, since only the other constructor and
     * setTable build it.
     */
    private TableDef table;

    public IS(Message message) {
        super(message);
    }

    public IS(Message msg, int tbl) {
        super(msg);
        this.numTable = tbl;
        table = new TableDef(tbl);
    }

    public int getTable() {
        return numTable;
    }

    /**
     * A new TableDef replaces the old one, so setTable(4) leaves the nine codes of case 4.
     */
    public void setTable(int tbl) {
        this.numTable = tbl;
        table = new TableDef(tbl);
    }

    public void setValue(String newData) {
        super.setValue(newData);
    }
}
