package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;
import library.type.primitive.NM;
import library.type.primitive.ST;

/**
 * The ExtendedTelecommunicationNumber data type consists of 12 components.
 *
 * Components List :
 * - Telephone Number ST
 * - TelecommunicationUseCode ID
 * - TelecommunicationEquipmentType ID
 * - EmailAddress ST
 * - Country Code NM
 * - Area/CityCode NM
 * - PhoneNumber NM
 * - Extension NM
 * - AnyText ST
 * - ExtensionPrefix ST
 * - SpeedDialCode ST
 * - UnformattedTelephoneNumber ST
 */

public class XTN extends AbstractType implements Composite {

	/**
	 * Array of data of a XTN.
	 * Contain all components of a XTN data.
	 */
	private Type[] data= new Type[12];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public XTN(Message message) {
		super(message);
		data[0]= new ST(message);
		data[1]= new ID(message, 201);
		data[2]= new ID(message, 202);
		data[3]= new ST(message);
		data[4]= new NM(message);
		data[5]= new NM(message);
		data[6]= new NM(message);
		data[7]= new NM(message);
		data[8]= new ST(message);
		data[9]= new ST(message);
		data[10]= new ST(message);
		data[11]= new ST(message);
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
	 * set value of XTN.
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
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (2):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (3):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (4):
					((NM) data[i]).setValue(tmp[i]);
					break;
				case (5):
					((NM) data[i]).setValue(tmp[i]);
					break;
				case (6):
					((NM) data[i]).setValue(tmp[i]);
					break;
				case (7):
					((NM) data[i]).setValue(tmp[i]);
					break;
				case (8):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (9):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (10):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (11):
					((ST) data[i]).setValue(tmp[i]);
					break;
			}
		}

	}
}
