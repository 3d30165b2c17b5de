/*
 * Builds an MSA segment from raw text. Six typed placeholder fields are declared, then the string
 * is split on the parent's field separator, and only the Acknowledgment Code and Message Control
 * ID are parsed into new objects. The getters read fields 1 to 6 by declaration order.
 */
package library.structure.segment;

import library.structure.groupe.Group;
import library.type.composite.CE;
import library.type.primitive.ID;
import library.type.primitive.NM;
import library.type.primitive.ST;

public class MSA extends AbstractSegment {

    private String data;

    public MSA( Group parent, String Data) {
        super( parent);
        this.data = Data;
        // This order sets field numbers 1 to 6, and required marks the first two, which are the
        // two values parsed below.
        add(new ID(getMessage()),true,1,2);
        add(new ST(getMessage()),true,1,20);
        add(new ST(getMessage()),false,1,80);
        add(new NM(getMessage()),false,1,15);
        add(new ID(getMessage()),false,1,0);
        add(new CE(getMessage()),false,1,250);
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
        // Index 0 holds the segment name. For "MSA|AA|42", element 1 "AA" replaces field 1 and
        // element 2 "42" replaces field 2, while an empty element, as in "MSA||42", leaves field 1
        // as the placeholder.
        for(int w = 1;w < array.length;w++){
            if(array[w].length() > 0){
                switch (w){
                    case 1 :
                        ID acknowledgmentCode = new ID(getMessage());
                        acknowledgmentCode.setValue(array[w]); /* Acknowledgment Code */
                        add(acknowledgmentCode, w);
                        break;
                    case 2 :
                        ST messageControlID = new ST(getMessage());
                        messageControlID.setValue(array[w]); /* Message Control ID */
                        add(messageControlID, w);
                        break;

                }
            }
        }
    }

    @Override
    public String getName() {
        return "MSA";
    }

    public ID getAcknowledgmentCode(){
        return (ID) this.getField(1,0);
    }

    public ST getMessageControlID(){
        return (ST) this.getField(2,0);
    }
    /**
     * Fields 3 to 6 are never parsed in this class, so these getters return the placeholders from
     * the declarations.
     */
    public ST getTextMessage(){
        return (ST) this.getField(3,0);
    }
    public NM getExpectedSequenceNumber(){
        return (NM) this.getField(4,0);
    }
    public ID getDelayedAcknowledgmentType(){
        return (ID) this.getField(5,0);
    }
    public CE getErrorCondition(){
        return (CE) this.getField(6,0);
    }
}
