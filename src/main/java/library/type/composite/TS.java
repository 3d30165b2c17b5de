package library.type.composite;

import java.util.Date;

import library.structure.groupe.messages.Message;
import library.type.AbstractType;
import library.type.Type;
import library.type.primitive.DTM;
import library.type.primitive.ID;

/**
 * The TimeStamp data type describes a point in real time.
 * 
 * This example TimeStamp means:
 * July 4, 1776, 9 a.m. PDT, accurate to the minute.
 * 1776070409-0700
 * 
 * Components List :
 * - Time DTM
 * - Degree of precision ID
 */

public class TS extends AbstractType implements Composite {

	/**
	 * Array of data of a TS.
	 * Contain all components of a TS data.
	 */
	private Type[] data= new Type[2];

	/**
	 * position of delimiteur. address the delimiter between two parts.
	 */
	private int delimiteur;

	/**
	 * constructor.
	 */
	public TS(Message message) {
		super(message);
		data[0]= new DTM(message);
		data[1]= new ID(message);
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
	 * set value of TS.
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
						((DTM) data[i]).setValue(tmp[i]);
						break;
					case (1):
						((ID) data[i]).setValue(tmp[i]);
						break;
				}
			}
		}
	}

	/**
	 * return int value which represents year of timeStamp.
	 */
	public Integer getYear() {
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 4)
				return Integer.parseInt(tmp.substring(0,4));
		}

		return null;
	}

	/**
	 * return int value which represents month of timeStamp.
	 */
	public Integer getMonth() {
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 6) {
				return Integer.parseInt(tmp.substring(4,6));
			}
		}

		return null;
	}

	/**
	 * return int value which represents day of timeStamp.
	 */
	public Integer getDay() {
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 8) {
				return Integer.parseInt(tmp.substring(6,8));
			}
		}

		return null;
	}


	/**
	 * return int value which represents hour of timeStamp.
	 */
	public Integer getHour() {
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 10) {
				return Integer.parseInt(tmp.substring(8,10));
			}
		}

		return null;
	}

	/**
	 * return int value which represents minute of timeStamp.
	 */
	public Integer getMinute() {
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 12) {
				return Integer.parseInt(tmp.substring(10,12));
			}
		}

		return null;
	}

	/**
	 * return int value which represents second of timeStamp.
	 */
	public Integer getSecond() {
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 14) {
				return Integer.parseInt(tmp.substring(12,14));
			}
		}
		return null;
	}

	/**
	 * return Date built from year, month and day of timeStamp.
	 */
	public Date getDate() {
		Date date= null;
		String tmp = data[0].toString();
		if( tmp != null ) {
			int len = tmp.length();
			if( len >= 8) {
				date = new Date();
				// reset day first so that changing year/month does not roll over
				date.setDate(1);
				// Date counts years from 1900 and months from 0
				date.setYear(this.getYear() - 1900);
				date.setMonth(this.getMonth() - 1);
				date.setDate(this.getDay());
			}
		}
		return date;
	}
}
