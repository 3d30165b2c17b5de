package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;

/**
 * The CompositeMessageType data type consist of three ID validated primitive
 * elements ( corresponding to values in table 0076, 0003 and 0354 respectively)
 * separated by component separators.
 * 
 * composants of MSG type
 * - MessageCode (ID)
 * - TriggerEvent (ID)
 * - MessageStructure (ID)
 * 
 * 
 */

public class MSG extends AbstractType implements Composite {

	/**
	 * Array of data of a MSG.
	 * Contain all components of a MSG data.
	 */
	private Type[] data= new Type[3];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * create new MSG data type.
	 */
	public MSG(Message message) {
		super(message);
		data[0]= new ID(message, 76);
		data[1]= new ID(message, 3);
		data[2]= new ID(message, 354);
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
	 * set value of MSG.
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
			switch (i) {
				case (0):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (1):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (2):
					((ID) data[i]).setValue(tmp[i]);
					break;
			}
		}

	}
}
