/*
 * Builds a PID segment from raw text. The constructor declares thirty-nine typed placeholder
 * fields in field order, reads the field separator from the parent group and splits the text on
 * it. For thirteen field positions it replaces the placeholder with a freshly parsed object, and
 * element w maps to field w because element 0 is the segment name. Getters read back fields 3, 5,
 * 7 and 8 at repetition 0.
 */
package library.structure.segment;

import library.structure.groupe.Group;
import library.type.composite.CE;
import library.type.composite.CWE;
import library.type.composite.CX;
import library.type.composite.DLN;
import library.type.composite.HD;
import library.type.composite.TS;
import library.type.composite.XAD;
import library.type.composite.XPN;
import library.type.composite.XTN;
import library.type.primitive.ID;
import library.type.primitive.IS;
import library.type.primitive.NM;
import library.type.primitive.SI;
import library.type.primitive.ST;

public class PID extends AbstractSegment {

    /**
     * Holds the raw segment text as passed in; it is kept after parsing but only read in the
     * constructor.
     */
    String data;
public PID( Group parent, String Data) {
        super( parent);
        this.data = Data;

        // Each call appends one slot, so this call defines field 1 and the last defines field 39.
        // Inserting or removing a line shifts every later number and breaks the case labels and
        // getters below.
        add(new SI(getMessage()),false,1,4);
        add(new CX(getMessage()),false,1,20);
        // Fields 3 and 5 are the only ones flagged required, and the flags, repetition counts and
        // lengths are not consulted by the parsing below.
        add(new CX(getMessage()),true,0,250);
        add(new CX(getMessage()),false,0,20);
        add(new XPN(getMessage()),true,0,250);
        add(new XPN(getMessage()),false,0,250);
        add(new TS(getMessage()),false,1,26);
        add(new IS(getMessage()),false,1,1);
        add(new XPN(getMessage()),false,0,250);
        add(new CE(getMessage()),false,0,250);
        add(new XAD(getMessage()),false,0,250);
        add(new IS(getMessage()),false,1,4);
        add(new XTN(getMessage()),false,0,250);
        add(new XTN(getMessage()),false,0,250);
        add(new CE(getMessage()),false,1,250);
        add(new CE(getMessage()),false,1,250);
        add(new CE(getMessage()),false,1,250);
        add(new CX(getMessage()),false,1,250);
        add(new ST(getMessage()),false,1,16);
        add(new DLN(getMessage()),false,1,25);
        add(new CX(getMessage()),false,0,250);
        add(new CE(getMessage()),false,0,250);
        add(new ST(getMessage()),false,1,250);
        add(new ID(getMessage()),false,1,1);
        add(new NM(getMessage()),false,1,2);
        add(new CE(getMessage()),false,0,250);
        add(new CE(getMessage()),false,1,250);
        add(new CE(getMessage()),false,1,250);
        add(new TS(getMessage()),false,1,26);
        add(new ID(getMessage()),false,1,1);
        add(new ID(getMessage()),false,1,1);
        add(new IS(getMessage()),false,0,20);
        add(new TS(getMessage()),false,1,26);
        add(new HD(getMessage()),false,1,241);
        add(new CE(getMessage()),false,1,250);
        add(new CE(getMessage()),false,1,250);
        add(new ST(getMessage()),false,1,80);
        add(new CE(getMessage()),false,1,250);
        add(new CWE(getMessage()),false,0,250);



        String[] array;
        String delimetre;
        char s = this.getParent().getDelimiteur(0);

        // The separator is escaped only for '|' and '^', the two regex metacharacters handled
        // here, and any other character is used as the pattern as is.
        if(s == '|')
            delimetre = "[|]";
        else if (s == '^')
            delimetre = "\\^";
        else
            delimetre = String.valueOf(s);
        // split drops trailing empty strings, so a segment ending in empty fields gives a shorter
        // array, and those fields keep their placeholders.
        array = data.split(delimetre);
        for(int w = 1;w < array.length;w++){
            // Empty elements are skipped. For "PID|1||123", element 1 "1" has no case and element
            // 2 is empty, so only field 3 is replaced, with a CX parsed from "123".
            if(array[w].length() > 0){
                switch (w){
                    // Composite types get setValue with a second argument of 1, while primitive
                    // types such as IS and ST get the one-argument form.
                    case 2 :
                        CX patientID = new CX(getMessage());
                        patientID.setValue(array[w],1); /* Patient ID */
                        add(patientID, w);
                        break;
                    case 3 :
                        CX patientIdentifierList = new CX(getMessage());
                        patientIdentifierList.setValue(array[w],1); /* Patient Identifier List */
                        add(patientIdentifierList, w );
                        break;
                    case 4:
                        CX alternatePatientID = new CX(getMessage());
                        alternatePatientID.setValue(array[w],1); /* Alternate Patient ID-PID */
                        add(alternatePatientID, w );
                        break;
                    case 5 :
                        XPN patientName = new XPN(getMessage());
                        patientName.setValue(array[w],1); /* patient Name */
                        add(patientName, w );
                        break;
                    case 7:
                        TS dateBirth = new TS(getMessage());
                        dateBirth.setValue(array[w],1); /* Date/Time of Birth */
                        add(dateBirth, w );
                        break;
                    case 8 :
                        IS sexe = new IS(getMessage());
                        sexe.setValue(array[w]); /*Administrative Sex */
                        add(sexe, w );
                        break;
                    case 9 :
                        XPN patientAlias = new XPN(getMessage());
                        patientAlias.setValue(array[w],1); /* patient Alias */
                        add(patientAlias, w );
                        break;
                    // Field 12 is declared as IS, so the replacement keeps the declared type at
                    // that slot.
                    case 12:
                        IS countyCode = new IS(getMessage());
                        countyCode.setValue(array[w]); /* County Code */
                        add(countyCode, w );
                        break;
                    case 19 :
                        ST ssnNumberPatient = new ST(getMessage());
                        ssnNumberPatient.setValue(array[w]); /* SSN Number - Patient */
                        add(ssnNumberPatient, w );
                        break;
                    case 20 :
                        DLN driverLicence = new DLN(getMessage());
                        driverLicence.setValue(array[w],1); /* patient driver licence */
                        add(driverLicence, w );
                        break;
                    // Fields without a case, such as 6 or 10, stay as their declared placeholders
                    // even when the text has a value.
                    case 28 :
                        CE nationality = new CE(getMessage());
                        nationality.setValue(array[w],1); /* Nationality */
                        add(nationality, w );
                        break;
                    case 35 :
                        CE speciesCode = new CE(getMessage());
                        speciesCode.setValue(array[w],1); /* Species code */
                        add(speciesCode, w );
                        break;
                    case 36 :
                        CE breedCode = new CE(getMessage());
                        breedCode.setValue(array[w],1); /* breed code */
                        add(breedCode, w );
                        break;
                }
            }
        }
    }
        
    @Override
    public String getName() {
        return "PID";
    }

    /**
     * Each getter casts the slot to its declared type. The cast holds because every replacement
     * above uses the same type as the declaration for that field.
     */
    public CX getPatientIdentifierList(){
        return (CX) this.getField(3,0);
    }
    public XPN getPatientName(){
        return (XPN) this.getField(5,0);
    }
    public TS getDateBirth(){
        return (TS) this.getField(7,0);
    }
    public IS getSexe(){
            return (IS) this.getField(8,0);
        }
}
