package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ST;

/**
 * The StreetAddress data type consists of three primitive pieces of texts
 * (ST).
 * 
 * Components List :
 * - Street Address ST
 * - Street Name ST
 * - Dwelling Number ST
 */

public class SAD extends AbstractType implements Composite {

	/**
	 * Array of data of a SAD.
	 * Contain all components of a SAD data.
	 */
	private Type[] data= new Type[3];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public SAD(Message message) {
		super(message);
		data[0]= new ST(message);
		data[1]= new ST(message);
		data[2]= new ST(message);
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
	 * set value of SAD.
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
			}
		}

	}
}
