/*
 * Holds a six-part coded value and fills it from text split at a delimiter level of the owning
 * Message. The constructor creates all six components up front, four ST and two ID. As a result,
 * the getters never return an empty slot, and setValue only assigns values into objects that
 * already exist.
 */
package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;
import library.type.primitive.ST;

public class CE extends AbstractType implements Composite {

    private Type[] data = new Type[6];
    /**
     * Level given to the last setValue call.
     */
    private int delimiteur;

    public CE(Message message) {
        super(message);

        data[0] = new ST(message);
        data[1] = new ST(message);
        data[2] = new ID(message, 396);
        data[3] = new ST(message);
        data[4] = new ST(message);
        data[5] = new ID(message, 396);
    }

    @Override
    public Type[] getComponents() {
        // Returns the backing array itself, so writes into it replace this value's components.
        return data;
    }

    @Override
    public Type getComponent(int index) {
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
                case 1 : ((ST)data[i]).setValue(fields[i]); break;
                case 2 : ((ID)data[i]).setValue(fields[i]); break;
                case 3 : ((ST)data[i]).setValue(fields[i]); break;
                case 4 : ((ST)data[i]).setValue(fields[i]); break;
                case 5 : ((ID)data[i]).setValue(fields[i]); break;
            }
        }
    }
    
}
