/*
 * Holds a pair of TS values. setValue splits text at the given delimiter level of the owning
 * Message and hands each of the first two pieces to its TS at the next level down.
 */
package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;

public class DR extends AbstractType implements Composite {

    private Type[] data = new Type[2];
    /**
     * Level of the last setValue call; both TS parts are parsed at this value plus 1.
     */
    private int delimiteur;

    public DR(Message message) {
        super(message);

        data[0] = new TS(message);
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
                case 0 : ((TS)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 1 : ((TS)data[i]).setValue(fields[i],this.delimiteur+1); break;
            }
        }
    }
    
}
