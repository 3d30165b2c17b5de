/*
 * Builds a PV1 segment from one line of delimited text. The constructor first registers 52 field
 * slots through add, one call per field in order. It then splits the text on the parent's level-0
 * delimiter and, at nine chosen positions, parses each non-empty piece into a typed value added
 * under that position. The getters read five of those positions back with getField and cast them
 * to the type registered there.
 */
package library.structure.segment;

import library.structure.groupe.Group;
import library.type.composite.CE;
import library.type.composite.CX;
import library.type.composite.DLD;
import library.type.composite.FC;
import library.type.composite.PL;
import library.type.composite.TS;
import library.type.composite.XCN;
import library.type.primitive.DT;
import library.type.primitive.IS;
import library.type.primitive.NM;
import library.type.primitive.SI;

public class PV1 extends AbstractSegment {

    /**
     * Raw segment text; the constructor splits it once and keeps no other parsed state here.
     */
    String data;

    /**
     * myData must be non-null, because data.split is called on it with no check.
     */
    public PV1(Group parent, String myData) {
        super(parent);
        data = myData;

        // Order matters here: the k-th add call, counting from 1, defines field k. That is why the
        // third call, a PL, is what getAssignedPatientLocation reads as field 3, and the two TS
        // slots land at 44 and 45.
        add(new SI(getMessage()), false, 1, 4);
        add(new IS(getMessage()), true, 1, 1);
        add(new PL(getMessage()), false, 1, 80);
        add(new IS(getMessage()), false, 1, 2);
        add(new CX(getMessage()), false, 1, 250);
        add(new PL(getMessage()), false, 1, 80);
        add(new XCN(getMessage()), false, 0, 250);
        add(new XCN(getMessage()), false, 0, 250);
        add(new XCN(getMessage()), false, 0, 250);
        add(new IS(getMessage()), false, 1, 3);
        add(new PL(getMessage()), false, 1, 80);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 1, 6);
        add(new IS(getMessage()), false, 0, 2);
        add(new IS(getMessage()), false, 1, 2);
        add(new XCN(getMessage()), false, 0, 250);
        add(new IS(getMessage()), false, 1, 2);
        add(new CX(getMessage()), false, 1, 250);
        add(new FC(getMessage()), false, 0, 50);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 0, 2);
        add(new DT(getMessage()), false, 0, 8);
        add(new NM(getMessage()), false, 0, 12);
        add(new NM(getMessage()), false, 0, 3);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 1, 4);
        add(new DT(getMessage()), false, 1, 8);
        add(new IS(getMessage()), false, 1, 10);
        add(new NM(getMessage()), false, 1, 12);
        add(new NM(getMessage()), false, 1, 12);
        add(new IS(getMessage()), false, 1, 1);
        add(new DT(getMessage()), false, 1, 8);
        add(new IS(getMessage()), false, 1, 3);
        add(new DLD(getMessage()), false, 1, 47);
        add(new CE(getMessage()), false, 1, 250);
        add(new IS(getMessage()), false, 1, 2);
        add(new IS(getMessage()), false, 1, 1);
        add(new IS(getMessage()), false, 1, 2);
        add(new PL(getMessage()), false, 1, 80);
        add(new PL(getMessage()), false, 1, 80);
        add(new TS(getMessage()), false, 1, 26);
        add(new TS(getMessage()), false, 0, 26);
        add(new NM(getMessage()), false, 1, 12);
        add(new NM(getMessage()), false, 1, 12);
        add(new NM(getMessage()), false, 1, 12);
        add(new NM(getMessage()), false, 1, 12);
        add(new CX(getMessage()), false, 1, 250);
        add(new IS(getMessage()), false, 1, 1);
        add(new XCN(getMessage()), false, 0, 250);


        // Level 0 of the parent's delimiters separates fields. String.split takes a regex, so '|'
        // (alternation) is wrapped in a character class and '^' (anchor) is escaped. Any other
        // character is used as it is.
        char c = getParent().getDelimiteur(0);
        String s;
        if (c == '|') {
            s = "[|]";
        } else if (c == '^') {
            s = "\\^";
        } else {
            s = String.valueOf(c);
        }
        // Example: with '|' as the separator, "PV1|1|I|W^101" gives ["PV1","1","I","W^101"], so
        // fields[i] lines up with field i. split drops trailing empty pieces, so a line ending in
        // "||" yields a shorter array.
        String[] fields = data.split(s);

        // Starting at 1 skips fields[0], the text before the first separator ("PV1" in the example
        // above).
        for (int i = 1; i < fields.length; i++) {
            // Empty pieces are skipped, so an empty field gets no parsed value added.
            if (fields[i].length() > 0) {
                // Only indexes 2, 3, 4, 6, 7, 40, 44, 45 and 52 are parsed; a piece at any other
                // index matches no case and has no effect.
                switch (i) {
                    case 2:
                        // The IS cases take the whole piece through setValue, with no further
                        // splitting.
                        IS patientClass = new IS(getMessage(),4);
                        patientClass.setValue(fields[i]);
                        // Added under index i, the same index the getters below pass to getField.
                        add(patientClass,i);
                        break;
                    case 3:
                        PL assignedPatientLocation = new PL(getMessage());
                        // Composite values get delimiter level 1, the level after the level-0
                        // field separator, and split the piece into components themselves.
                        assignedPatientLocation.setValue(fields[i], 1);
                        add(assignedPatientLocation, i);
                        break;
                    case 4:
                        IS admissionType = new IS(getMessage(),7);
                        admissionType.setValue(fields[i]);
                        add(admissionType, i);
                        break;
                    case 6:
                        PL priorPatientLocation = new PL(getMessage());
                        priorPatientLocation.setValue(fields[i], 1);
                        add(priorPatientLocation, i);
                        break;
                    case 7:
                        XCN attendingDoctor = new XCN(getMessage());
                        attendingDoctor.setValue(fields[i], 1);
                        add(attendingDoctor, i);
                        break;
                    case 40:
                        IS bedStatus = new IS(getMessage(), 116);
                        bedStatus.setValue(fields[i]);
                        add(bedStatus, i);
                        break;
                    case 44:
                        TS admitDateTime = new TS(getMessage());
                        admitDateTime.setValue(fields[i], 1);
                        add(admitDateTime, i);
                        break;
                    case 45:
                        TS dischargeDateTime = new TS(getMessage());
                        dischargeDateTime.setValue(fields[i], 1);
                        add(dischargeDateTime, i);
                        break;
                    case 52:
                        XCN otherHealthcareProvider = new XCN(getMessage());
                        otherHealthcareProvider.setValue(fields[i], 1);
                        add(otherHealthcareProvider, i);
                        break;
                }
            }
        }
    }

    @Override
    public String getName() {
        return "PV1";
    }

    public IS getPatientClass() {
        // The cast throws ClassCastException if the value at field 2 is not an IS; the same holds
        // for each getter below with its own type.
        return (IS) getField(2, 0);
    }

    public PL getAssignedPatientLocation() {
        return (PL) getField(3, 0);
    }

    public PL getPriorPatientLocation() {
        return (PL) getField(6, 0);
    }

    public TS getAdmitDateTime() {
        return (TS) getField(44, 0);
    }

    public TS getDischargeDateTime() {
        return (TS) getField(45, 0);
    }
}
