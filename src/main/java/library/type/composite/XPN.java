package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.ID;
import library.type.primitive.IS;
import library.type.primitive.ST;

/**
 * The ExtendedPersonName data type replaces the PersonName data.
 * 
 * Components List :
 * - FamilyName  FN
 * - GivenName ST
 * - SecondAndFurtherGivenNamesOrInitialsThereof ST
 * - SuffixEgJRorIII ST
 * - PrefixEgDR ST
 * - Degree HL70360
 * - NameTypeCode ID
 * - NameRepresentationCode ID
 * - NameContext CE
 * - NameValidityRange DR
 * - NameAssemblyOrder ID
 * - EffectiveDate TS
 * - ExpirationDate TS
 * - ProfessionalSuffix ST
 */

public class XPN extends AbstractType implements Composite {

	/**
	 * Array of data of a XPN.
	 * Contain all components of a XPN data.
	 */
	private Type[] data= new Type[14];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public XPN(Message message) {
		super(message);
		data[0]= new FN(message);
		data[1]= new ST(message);
		data[2]= new ST(message);
		data[3]= new ST(message);
		data[4]= new ST(message);
		data[5]= new IS(message, 360);
		data[6]= new ID(message, 200);
		data[7]= new ID(message, 465);
		data[8]= new CE(message);
		data[9]= new DR(message);
		data[10]= new ID(message, 444);
		data[11]= new TS(message);
		data[12]= new TS(message);
		data[13]= new ST(message);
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
	 * set value of XPN.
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
					((FN) data[i]).setValue(tmp[i], delimiteur + 1);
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
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (6):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (7):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (8):
					((CE) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (9):
					((DR) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (10):
					((ID) data[i]).setValue(tmp[i]);
					break;
				case (11):
					((TS) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (12):
					((TS) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (13):
					((ST) data[i]).setValue(tmp[i]);
					break;
			}
		}

	}

	/**
	 * return FamilyName of XPN.
	 */
	public FN getFamilyName() {
		return (FN) data[0];
	}

	/**
	 * return GivenName class of XPN.
	 */
	public ST getGivenName() {
		return (ST) data[1];
	}

	/**
	 * return SecondAndFurtherGivenNamesOrInitialsThereof class of XPN.
	 */
	public ST getSecondAndFurtherGivenNamesOrInitialsThereof() {
		return (ST) data[2];
	}
}
