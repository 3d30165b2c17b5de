/*
 * Holds a ten-part value whose parts include nested HD and CWE composites. setValue splits the
 * text at the given level, stores flat parts directly and passes each nested part down one level
 * to split further. Every component is created in the constructor, so the getters and the parsing
 * never meet an empty slot.
 */
package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.DT;
import library.type.primitive.ID;
import library.type.primitive.ST;

public class CX extends AbstractType implements Composite {

    private Type[] data = new Type[10];
    /**
     * Level of the last setValue call; nested parts are parsed at this value plus 1.
     */
    private int delimiteur;

    public CX(Message message) {
        super(message);

        data[0] = new ST(message);
        data[1] = new ST(message);
        data[2] = new ID(message, 61);
        data[3] = new HD(message);
        data[4] = new ID(message, 203);
        data[5] = new HD(message);
        data[6] = new DT(message);
        data[7] = new DT(message);
        data[8] = new CWE(message);
        data[9] = new CWE(message);
    }

    @Override
    public Type[] getComponents() {
        // Returns the backing array itself, so changes to it show up in this value.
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
                case 3 : ((HD)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 4 : ((ID)data[i]).setValue(fields[i]); break;
                case 5 : ((HD)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 6 : ((DT)data[i]).setValue(fields[i]); break;
                case 7 : ((DT)data[i]).setValue(fields[i]); break;
                case 8 : ((CWE)data[i]).setValue(fields[i],this.delimiteur+1); break;
                case 9 : ((CWE)data[i]).setValue(fields[i],this.delimiteur+1); break;
            }
        }
    }
    
    /**
     * Returns component 0, the object setValue fills from the first piece.
     */
    public ST getIDNumber(){
        return (ST) data[0];
    }

    /**
     * Returns component 1, the object setValue fills from the second piece.
     */
    public ST getDateBirth(){
        return (ST) data[1];
    }
    
}
