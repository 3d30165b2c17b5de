/*
 * Builds an EVN segment. Seven typed placeholder fields are declared, then the raw text is split
 * on the parent's field separator, and the Event Type Code and Recorded Date/Time slots are
 * replaced when their elements are non-empty.
 */
package library.structure.segment;

import library.structure.groupe.Group;
import library.type.composite.HD;
import library.type.composite.TS;
import library.type.composite.XCN;
import library.type.primitive.ID;
import library.type.primitive.IS;

public class EVN extends AbstractSegment {

    private String data;

    public EVN( Group parent, String Data) {
        super( parent);
        this.data = Data;
        // Field numbers follow this order, so Event Type Code is field 1 and Recorded Date/Time is
        // field 2, matching the getters below.
        add(new ID(getMessage()),false,1,3);
        add(new TS(getMessage()),true,1,26);
        add(new TS(getMessage()),false,1,26);
        add(new IS(getMessage()),false,1,3);
        add(new XCN(getMessage()),false,0,250);
        add(new TS(getMessage()),false,1,26);
        add(new HD(getMessage()),false,1,241);
        String[] array;
        String delimetre;
        char s = this.getParent().getDelimiteur(0);

        if(s == '|')
            delimetre = "[|]";
        else if (s == '^')
            delimetre = "\\^";
        else
            delimetre = String.valueOf(s);
        array = data.split(delimetre);
        // Starting at 1 skips the segment name. For example, "EVN|A01" splits into two elements,
        // so only field 1 is replaced and field 2 keeps its placeholder.
        for(int w = 1;w < array.length;w++){
            if(array[w].length() > 0){
                switch (w){
                    case 1 :
                        ID eventTypeCode = new ID(getMessage());
                        eventTypeCode.setValue(array[w]); /* Event Type Code */
                        add(eventTypeCode, w);
                        break;
                    case 2 :
                        TS recordedDateTime = new TS(getMessage());
                        recordedDateTime.setValue(array[w],1);
                        add(recordedDateTime, w);
                        break;

                }
            }
        }
    }

    @Override
    public String getName() {
        return "EVN";
    }

    /**
     * Both getters return the stored type at repetition 0, which is either the parsed value or the
     * placeholder from the declaration.
     */
    public ID getEventTypeCode(){
        return (ID) this.getField(1,0);
    }
    public TS getRecordedDateTime(){
        return (TS) this.getField(2,0);
    }
}
