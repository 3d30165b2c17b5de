/*
 * Composite value of 23 components, each created up front as a typed holder tied to the same
 * message. setValue splits the incoming text on the message's delimiter for the given level and
 * hands each piece to the component at the same position. Composite components get the next level
 * down, so they split on their own separator. getComponents and getComponent expose the holders
 * afterwards.
 */
package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;
import library.type.primitive.IS;
import library.type.primitive.ST;

public class XCN extends AbstractType implements Composite {

    /**
     * Every slot is filled by the constructor, so none is null; getComponent outside 0 to 22
     * throws ArrayIndexOutOfBoundsException.
     */
    private Type[] data = new Type[23];
    /**
     * Level used by the last setValue call; nested composites receive this value plus one.
     */
    private int delimiteur;

    public XCN(Message message) {
        super(message);

        data[0] = new ST(message);
        data[1] = new FN(message);
        data[2] = new ST(message);
        data[3] = new ST(message);
        data[4] = new ST(message);
        data[5] = new ST(message);
        data[6] = new IS(message, 360);
        data[7] = new IS(message, 297);
        data[8] = new HD(message);
        data[9] = new ID(message, 200);
        data[10] = new ST(message);
        data[11] = new ID(message, 61);
        data[12] = new ID(message, 203);
        data[13] = new HD(message);
        data[14] = new ID(message, 465);
        data[15] = new CE(message);
        data[16] = new DR(message);
        data[17] = new ID(message, 444);
        data[18] = new TS(message);
        data[19] = new TS(message);
        data[20] = new ST(message);
        data[21] = new CWE(message);
        data[22] = new CWE(message);
    }

    @Override
    public Type[] getComponents() {
        return data;
    }

    @Override
    public Type getComponent(int index) {
        return data[index];
    }

    @Override
    public void setValue(String newData, int delimiteur){
        this.delimiteur = delimiteur;
        // '|' and '^' are regex metacharacters, so they are bracketed or escaped before split; any
        // other delimiter is used as a one-character pattern.
        String s = getMessage().getDelimiteur(delimiteur) == '|' ? "[|]" :
                    getMessage().getDelimiteur(delimiteur) == '^' ? "\\^" : String.valueOf(getMessage().getDelimiteur(delimiteur));
        // Example with '^' at this level: 123^HOUSE^GREGORY gives three pieces. Slot 0 holds 123,
        // the FN in slot 1 parses HOUSE one level deeper, and slot 2 holds GREGORY.
        String[] fields = newData.split (s);
        // Only as many slots as there are pieces are set, so the rest keep earlier values; pieces
        // past the 23rd match no case and are dropped.
        for(int i=0; i<fields.length; i++){
            switch(i){
                case 0 : ((ST)data[i]).setValue(fields[i]); break;
                case 1 : ((FN)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 2 : ((ST)data[i]).setValue(fields[i]); break;
                case 3 : ((ST)data[i]).setValue(fields[i]); break;
                case 4 : ((ST)data[i]).setValue(fields[i]); break;
                case 5 : ((ST)data[i]).setValue(fields[i]); break;
                case 6 : ((IS)data[i]).setValue(fields[i]); break;
                case 7 : ((IS)data[i]).setValue(fields[i]); break;
                case 8 : ((HD)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 9 : ((ID)data[i]).setValue(fields[i]); break;
                case 10 : ((ST)data[i]).setValue(fields[i]); break;
                case 11 : ((ID)data[i]).setValue(fields[i]); break;
                case 12 : ((ID)data[i]).setValue(fields[i]); break;
                case 13 : ((HD)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 14 : ((ID)data[i]).setValue(fields[i]); break;
                case 15 : ((CE)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 16 : ((DR)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 17 : ((ID)data[i]).setValue(fields[i]); break;
                case 18 : ((TS)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 19 : ((TS)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 20 : ((ST)data[i]).setValue(fields[i]); break;
                case 21 : ((CWE)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 22 : ((CWE)data[i]).setValue(fields[i],this.delimiteur+1); break;
            }
        }
    }
    
}
