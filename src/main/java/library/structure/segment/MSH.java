/*
 * Builds an MSH header segment. Twenty-one typed placeholder fields are declared, then the raw
 * text is split on the parent's field separator. Seven of them (separator, encoding characters,
 * date/time, message type, control ID, processing ID and version) are replaced with parsed
 * objects. Unlike the other segments, array element w maps to field w+1, because the separator
 * itself counts as field 1.
 */
package library.structure.segment;

import library.structure.groupe.Group;
import library.type.composite.CE;
import library.type.composite.EI;
import library.type.composite.HD;
import library.type.composite.MSG;
import library.type.composite.PT;
import library.type.composite.TS;
import library.type.composite.VID;
import library.type.primitive.ID;
import library.type.primitive.NM;
import library.type.primitive.ST;

public class MSH extends AbstractSegment {

    private String data;

    public MSH( Group parent, String data) {
        super( parent);
        this.data = data;
        // Fields 1 and 2 are declared with lengths 1 and 4 and hold the separator character and
        // the encoding characters.
        add(new ST(getMessage()),true,1,1);
        add(new ST(getMessage()),true,1,4);
        add(new HD(getMessage()),false,1,227);
        add(new HD(getMessage()),false,1,227);
        add(new HD(getMessage()),false,1,227);
        add(new HD(getMessage()),false,1,227);
        add(new TS(getMessage()),true,1,26);
        add(new ST(getMessage()),false,1,40);
        add(new MSG(getMessage()),true,1,15);
        add(new ST(getMessage()),true,1,20);
        add(new PT(getMessage()),true,1,3);
        add(new VID(getMessage()),true,1,60);
        add(new NM(getMessage()),false,1,15);
        add(new ST(getMessage()),false,1,180);
        add(new ID(getMessage()),false,1,2);
        add(new ID(getMessage()),false,1,2);
        add(new ID(getMessage()),false,1,3);
        add(new ID(getMessage()),false,0,16);
        add(new CE(getMessage()),false,1,250);
        add(new ID(getMessage()),false,1,20);
        add(new EI(getMessage()),false,0,427);
        String[] array;
        String delimetre;
        // The separator is read from the parent group rather than from the text, and it serves
        // both as the split pattern and as the value stored in field 1.
        char s = this.getParent().getDelimiteur(0);

        if(s == '|')
            delimetre = "[|]";
        else if (s == '^')
            delimetre = "\\^";
        else
            delimetre = String.valueOf(s);
        array = data.split(delimetre);
        // For example, "MSH|^~\&|A" splits into "MSH", "^~\&" and "A", so w=0 stores the separator
        // '|' as field 1 and w=1 stores "^~\&" as field 2. There is no emptiness check, so an
        // empty element at a parsed index still replaces the placeholder.
        for(int w = 0;w < array.length;w++){
            switch (w){
                case 0 :
                    ST fieldSeparator = new ST(getMessage());
                    // Element 0 is the segment name, so the separator character itself is stored
                    // instead.
                    fieldSeparator.setValue(String.valueOf(s)); /* FieldSeparator (ST) */
                    add(fieldSeparator, w+1);
                    break;
                case 1 :
                    ST encodingCharacters = new ST(getMessage());
                    encodingCharacters.setValue(array[w]); /* Encoding Characters */
                    add(encodingCharacters, w+1);
                    break;
                case 6 :
                    TS dateTimeOfMessage = new TS(getMessage());
                    dateTimeOfMessage.setValue(array[w],1); /* Date/Time of Message */
                    add(dateTimeOfMessage, w+1);
                    break;
                case 8 :
                    MSG messageType = new MSG(getMessage());
                    messageType.setValue(array[w],1);
                    add(messageType, w+1);
                    break;
                case 9 :
                    ST messageControlID = new ST(getMessage());
                    messageControlID.setValue(array[w]); /* Message Control ID */
                    add(messageControlID, w+1);
                    break;
                case 10 :
                    PT processingID = new PT(getMessage());
                    processingID.setValue(array[w],1);
                    add(processingID, w+1);
                    break;
                // This is the last case, so falling out of the switch without a break has no
                // effect.
                case 11 :
                    VID versionID = new VID(getMessage());
                    versionID.setValue(array[w],1);
                    add(versionID, w+1);

            }
        }
    }

    @Override
    public String getName() {
        return "MSH";
    }

    /**
     * Getter numbers are the 1-based field positions, one more than the array index that filled
     * them.
     */
    public ST getFieldSeparator(){
        return (ST) this.getField(1,0);
    }
    public ST getEncodingCharacters(){
        return (ST) this.getField(2,0);
    }
    public TS getDateTimeOfMessage(){
        return (TS) this.getField(7,0);
    }
    public MSG getMessageType(){
        return (MSG) this.getField(9,0);
    }
    public ST getMessageControlID(){
        return (ST) this.getField(10,0);
    }
    public PT getProcessingID(){
        return (PT) this.getField(11,0);
    }
    public VID getVersionID(){
        return (VID) this.getField(12,0);
    }
}
