/*
 * Holds a six-part flat value, an ST followed by five NM values, filled in order from text split
 * at the given delimiter level of the owning Message. No part is split further, so the level only
 * chooses the delimiter.
 */
package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.NM;
import library.type.primitive.ST;

public class ERL extends AbstractType implements Composite {

    private Type[] data = new Type[6];
    /**
     * Level given to the last setValue call.
     */
    private int delimiteur;

    public ERL(Message message) {
        super(message);

        data[0] = new ST(message);
        data[1] = new NM(message);
        data[2] = new NM(message);
        data[3] = new NM(message);
        data[4] = new NM(message);
        data[5] = new NM(message);
    }

    @Override
    public Type[] getComponents() {
        // Returns the backing array itself, not a copy.
        return data;
    }

    @Override
    public Type getComponent(int index) {
        // Valid indexes are 0 to 5; others throw ArrayIndexOutOfBoundsException.
        return data[index];
    }

    @Override
    public void setValue(String newData, int delimiteur){
        this.delimiteur = delimiteur;
        String s = getMessage().getDelimiteur(delimiteur) == '|' ? "[|]" :
                    getMessage().getDelimiteur(delimiteur) == '^' ? "\\^" : String.valueOf(getMessage().getDelimiteur(delimiteur));
        String[] fields = newData.split (s);
        for(int i=0; i<fields.length; i++){
            switch(i){
                case 0 : ((ST)data[i]).setValue(fields[i]); break;
                case 1 : ((NM)data[i]).setValue(fields[i]); break;
                case 2 : ((NM)data[i]).setValue(fields[i]); break;
                case 3 : ((NM)data[i]).setValue(fields[i]); break;
                case 4 : ((NM)data[i]).setValue(fields[i]); break;
                case 5 : ((NM)data[i]).setValue(fields[i]); break;
            }
        }
    }
    
}
