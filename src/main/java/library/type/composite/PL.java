package library.type.composite;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.IS;
import library.type.primitive.ST;

/**
 * The PersonLocationType data type is comprised of eleven elements: a
 * PointOfCare data type whose value shall be found in user-defined table 0302,
 * a Room data type whose value shall be found in user-defined table 0303, a Bed
 * data type whose value shall be found in user-defined table 0304, a Facility
 * data type, a LocationStatus data type whose value shall be found in
 * user-defined table 0306, a PersonLocationType data type whose value shall be
 * found in user-defined table 0305, a Building data type whose value shall be
 * found in user-defined table 0307, a Floor data type whose value shall be
 * found in user-defined table 0308, a LocationDescription data type, a
 * ComprehensiveLocationIdentifier data-type and a AssigningAuthorityForLoca-
 * tion data-type.
 * 
 * 
 * Components List :
 * 
 * table 0302 - PointOfCare (IS)
 * table 0303 - Room (IS)
 * table 0304 - Bed (IS)
 * Facility (HD)
 * table 0306 - LocationStatus (IS)
 * table 0305 - PersonLocationType (IS)
 * table 0307 - Building (IS)
 * table 0308 - Floor (IS)
 * LocationDescription (ST)
 * ComprehensiveLocationIdentifier (EI)
 * AssigningAuthorityForLocation (HD)
 */
public class PL extends AbstractType implements Composite {

	/**
	 * Array of data of a PL.
	 * Contain all components of a PL data.
	 */
	private Type[] data= new Type[11];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public PL(Message message) {
		super(message);
		data[0]= new IS(message, 302);
		data[1]= new IS(message, 303);
		data[2]= new IS(message, 304);
		data[3]= new HD(message);
		data[4]= new IS(message, 306);
		data[5]= new IS(message, 305);
		data[6]= new IS(message, 307);
		data[7]= new IS(message, 308);
		data[8]= new ST(message);
		data[9]= new EI(message);
		data[10]= new HD(message);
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
	 * set value of PL.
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
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (1):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (2):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (3):
					((HD) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (4):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (5):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (6):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (7):
					((IS) data[i]).setValue(tmp[i]);
					break;
				case (8):
					((ST) data[i]).setValue(tmp[i]);
					break;
				case (9):
					((EI) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
				case (10):
					((HD) data[i]).setValue(tmp[i], delimiteur + 1);
					break;
			}
		}

	}

	public IS getPointOfCare() {
		return (IS) data[0];
	}

	public IS getRoom() {
		return (IS) data[1];
	}

	public IS getBed() {
		return (IS) data[2];
	}

	public HD getFacility() {
		return (HD) data[3];
	}

	public IS getLocationStatus() {
		return (IS) data[4];
	}

	public IS getPersonLocationType() {
		return (IS) data[5];
	}

	public IS getBuilding() {
		return (IS) data[6];
	}

	public IS getFloor() {
		return (IS) data[7];
	}

	public ST getLocationDescription() {
		return (ST) data[8];
	}

	public EI getComprehensiveLocationIdentifier() {
		return (EI) data[9];
	}

	public HD getAssigningAuthorityForLocation() {
		return (HD) data[10];
	}
}
