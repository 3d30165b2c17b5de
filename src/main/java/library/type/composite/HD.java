package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;
import library.type.primitive.IS;
import library.type.primitive.ST;

/**
 * The HierarchicDesignator data type consists of three primitive data types
 * aggregated together.
 * 
 * composants of HD type
 * - namespace (IS)
 * - universal ID (ST)
 * - universal type (ID)
 * 
 */

public class HD extends AbstractType implements Composite {

	/**
	 * Array of data of a HD.
	 */
	private Type[] data= new Type[3];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * create new HD data type.
	 */
	public HD(Message message) {
		super(message);
		data[0]= new IS(message);
		data[1]= new ST(message);
		data[2]= new ID(message, 301);
	}

	/**
	 * return components of Type.
	 */
	public Type[] getComponents() {
		return data;
	}

	/**
	 * return composant in indicated position in array.
	 */
	public Type getComponent(int index) {
		return data[index];
	}

	/**
	 * set value of HD.
	 * 
	 * @param newData
	 *            The new data to be applied.
	 * @param delimiteur
	 *            delimiteur to be used for parsing data Segment
	 */
	public void setValue(String newData, int delimiteur) {
		this.delimiteur= delimiteur;
		String[] tmp;
		char carSeparator= getMessage().getDelimiteur(delimiteur);
		if (carSeparator == '|') {
			tmp= newData.split("[|]");
		}
		else if (carSeparator == '^') {
			tmp= newData.split("\\^");
		}
		else {
			tmp= newData.split(String.valueOf(carSeparator));
		}

		for (int i= 0; i < tmp.length; i++) {
			if (tmp[i].length() > 0) {
				switch (i) {
					case (0):
						((IS) data[i]).setValue(tmp[i]);
						break;
					case (1):
						((ST) data[i]).setValue(tmp[i]);
						break;
					case (2):
						((ID) data[i]).setValue(tmp[i]);
						break;
				}
			}
		}
	}
}
