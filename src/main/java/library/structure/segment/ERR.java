/*
 * Builds an ERR segment from one raw segment string. The constructor first fills twelve typed
 * placeholder fields. It then splits the text on the parent's field separator and replaces the HL7
 * Error Code and Severity slots with parsed values, while the other fields keep their
 * placeholders.
 */
package library.structure.segment;

import library.structure.groupe.Group;
import library.type.composite.CWE;
import library.type.composite.ELD;
import library.type.composite.ERL;
import library.type.composite.XTN;
import library.type.primitive.ID;
import library.type.primitive.IS;
import library.type.primitive.ST;
import library.type.primitive.TX;

public class ERR extends AbstractSegment {

    private String data;

    public ERR( Group parent, String Data) {
        super( parent);
        this.data = Data;
        // Declaration order fixes the 1-based field numbers used by add(field, index) and
        // getField, and the flag, repetition count and length are only recorded here.
        add(new ELD(getMessage()),false,0,493);
        add(new ERL(getMessage()),false,0,18);
        add(new CWE(getMessage()),true,1,705);
        add(new ID(getMessage()),true,1,2);
        add(new CWE(getMessage()),false,1,705);
        add(new ST(getMessage()), false, 0, 80);
        add(new TX(getMessage()),false,1,2048);
        add(new TX(getMessage()),false,1,25);
        add(new IS(getMessage()),false,0,20);
        add(new CWE(getMessage()),false,1,705);
        add(new CWE(getMessage()),false,0,705);
        add(new XTN(getMessage()),false,0,652);
        String[] array;
        String delimetre;
        // Delimiter 0 of the parent group is the field separator, and '|' and '^' are escaped
        // because split takes a regular expression.
        char s = this.getParent().getDelimiteur(0);

        if(s == '|')
            delimetre = "[|]";
        else if (s == '^')
            delimetre = "\\^";
        else
            delimetre = String.valueOf(s);
        array = data.split(delimetre);
        // Element 0 is the segment name, so element w is field w. For example, "ERR|||207|E" gives
        // element 3 "207" and element 4 "E", and empty elements keep their placeholder.
        for(int w = 1;w < array.length;w++){
            if(array[w].length() > 0){
                switch (w){
                    case 3 :
                        CWE hL7ErrorCode = new CWE(getMessage());
                        hL7ErrorCode.setValue(array[w],1); /* HL7 Error Code */
                        add(hL7ErrorCode, w);
                        break;
                    case 4 :
                        ID severity = new ID(getMessage());
                        severity.setValue(array[w]); /* Severity */
                        add(severity, w);
                        break;
                }
            }
        }
    }

    @Override
    public String getName() {
        return "ERR";
    }

    /**
     * Returns field 4, the ID filled from element 4, at repetition 0.
     */
    public ID getAcknowledgmentCode(){
        return (ID) this.getField(4,0);
    }
}
