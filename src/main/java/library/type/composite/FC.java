/*
 * Holds a two-part value: an IS code and a nested TS. setValue splits text at the given delimiter
 * level of the owning Message. It stores the first piece in the IS and passes the second to the TS
 * one level deeper.
 */
package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.IS;

public class FC extends AbstractType implements Composite {

    private Type[] data = new Type[2];
    /**
     * Level of the last setValue call; the TS part is parsed at this value plus 1.
     */
    private int delimiteur;

    public FC(Message message) {
        super(message);

        data[0] = new IS(message, 64);
        data[1] = new TS(message);
    }

    @Override
    public Type[] getComponents() {
        // Returns the backing array itself, so writes change this value.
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
                case 0 : ((IS)data[i]).setValue(fields[i]); break;
                case 1 : ((TS)data[i]).setValue(fields[i],this.delimiteur+1); break;
            }
        }
    }
    
}
