package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ST;

/**
 * The FamilyName data type consists of a surname, second name, third name and
 * the associated prefixes and/or suffixes each of which is represented as a ST
 * primitive data type. FN is a composite data type and composes a sequence of
 * ST types.
 * 
 * composants of FN type
 * - Surname (ST)
 * - Own Surname Prefix (ST)
 * - Own Surname (ST)
 * - Surname Prefix From Partner/Spouse (ST)
 * - Surname From Partner/Spouse (ST)
 * 
 */

public class FN extends AbstractType implements Composite {

	/**
	 * Array of data of a FN.
	 */
	private Type[] data= new Type[5];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * create new FN data type.
	 */
	public FN(Message message) {
		super(message);
		data[0]= new ST(message);
		data[1]= new ST(message);
		data[2]= new ST(message);
		data[3]= new ST(message);
		data[4]= new ST(message);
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
	 * set value to FN.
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
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (1):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (2):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (3):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (4):
					((ST) data[i]).setValue(tmp[i]);
					break;
			}
		}
	}

	/**
	 * for example MESSAGE^USELESS^DUCK -> MESSAGE
	 */
	public ST getSurname() {
		return (ST) data[0];
	}

}
