package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;

/**
 * The ProcessingType data type consists of a ProcessingID component with a
 * value in user-defined table 0103 and a ProcessingMode with a value in user-
 * defined table 0207 separated by a component separator. This data type is to
 * be employed in MSH to identify the message as to whether it is part of a
 * production, training, or debugging system, and whether or not it has been
 * sent from a message archive
 * 
 * Components List :
 * 
 * table 0103 - processingID (ID)
 * table 0207 - processingMode (ID)
 */

public class PT extends AbstractType implements Composite {

	/**
	 * Array of data of a PT.
	 * Contain all components of a PT data.
	 */
	private Type[] data= new Type[2];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public PT(Message message) {
		super(message);
		data[0]= new ID(message, 103);
		data[1]= new ID(message, 207);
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
	 * set value of PT.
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
			}
		}

	}
}
