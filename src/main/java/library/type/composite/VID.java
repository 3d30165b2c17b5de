package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;

/**
 * The VersionsIdentifier data type is composed of three elements. The first is
 * an ID validated primitive-data element whose value shall be found in user-
 * defined table 0104. The other elements are CodedElements.
 * 
 * 
 * Components List :
 * - VersionID (ID)
 * - InternationalVersionID (CE)
 * - InternationalizationCode (CE)
 */

public class VID extends AbstractType implements Composite {

	/**
	 * Array of data of a VID.
	 * Contain all components of a VID data.
	 */
	private Type[] data= new Type[3];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public VID(Message message) {
		super(message);
		data[0]= new ID(message, 104);
		data[1]= new CE(message);
		data[2]= new CE(message);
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
	 * set value of VID.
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
					((CE) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (2):
					((CE) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
			}
		}

	}
}
