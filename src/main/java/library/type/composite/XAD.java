package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;
import library.type.primitive.IS;
import library.type.primitive.ST;

/**
 * The ExtendedAddress data type replaces the Address data type for HINs
 * externally but is not binary compatible with the Address data type described
 * previously within HL7.
 *
 * Components List :
 * - StreetAddress SAD
 * - OtherDesignation ST
 * - City ST
 * - StateOrProvience ST
 * - ZipOrPostalCode ST
 * - Country ID
 * - AddressType  ID
 * - OtherGeographicDesignation  ST
 * - CountyParishCode  IS
 * - CensusTract IS
 * - AddressRepresentationCode  ID
 * - EffectiveDateRange DR
 * - ExpirationDate TS
 * - ExpirationReason TS
 */

public class XAD extends AbstractType {

	/**
	 * Array of data of a XAD.
	 * Contain all components of a XAD data.
	 */
	private Type[] data= new Type[14];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public XAD(Message message) {
		super(message);
		data[0]= new SAD(message);
		data[1]= new ST(message);
		data[2]= new ST(message);
		data[3]= new ST(message);
		data[4]= new ST(message);
		data[5]= new ID(message, 399);
		data[6]= new ID(message, 190);
		data[7]= new ST(message);
		data[8]= new IS(message, 289);
		data[9]= new IS(message, 288);
		data[10]= new ID(message, 465);
		data[11]= new DR(message);
		data[12]= new TS(message);
		data[13]= new TS(message);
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
	 * set value of XAD.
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
					((SAD) data[i]).setValue(tmp[i], delimiteur + 1);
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
				case (5):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (6):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (7):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (8):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (9):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (10):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (11):
					((DR) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (12):
					((TS) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (13):
					((TS) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
			}
		}

	}
}
