/*
 * Checks the text Generator produces for admissions, transfers, discharges and acknowledgements,
 * both by reading raw fields and by parsing it back with Parser. The segment helper finds a
 * segment by name so that each assertion can address a field by its number.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

import library.interfaces.Action;
import library.interfaces.MessageInterface;
import library.interfaces.Patient;

class GeneratorTest {

    private final Generator generator = new Generator();
    private final SimpleDateFormat jour = new SimpleDateFormat("yyyyMMdd");

    private static String[] segment(String message, String name) {
        // Segments are separated by carriage returns; the field separator in the prefix keeps, for
        // example, PV1 from matching PV2.
        for (String segment : message.split("\r")) {
            if (segment.startsWith(name + "|")) {
                // Limit -1 keeps trailing empty fields, so index n is field n of the segment; null
                // is returned if no segment has that name.
                return segment.split("[|]", -1);
            }
        }
        return null;
    }

    @Test
    void admissionWithoutFirstNameWritesClassCodeAndDeath() {
        Patient patient = new Patient(7, "MARTIN", 'B');
        Date death = new Date(0);
        patient.setDeath(death);

        String message = generator.admit(patient);

        String[] pid = segment(message, "PID");
        // With no first name set, the name field still carries the component separator after the
        // family name.
        assertEquals("MARTIN^", pid[5]);
        assertTrue(pid[29].startsWith(jour.format(death)));
        assertEquals("Y", pid[30]);
        // The patient class is written in PV1 field 2 and read back by Parser as the same
        // character.
        assertEquals("B", segment(message, "PV1")[2]);
        assertEquals('B', new Parser(message).getPatient().getCharPatClass());
    }

    @Test
    void transferAndDischargeWriteTheAction() {
        Patient patient = new Patient(7, "MARTIN", 'I');
        Action action = new Action("UP", "AT", "HOUSE");
        action.setBeginDate(new Date(0));
        action.setEndDate(new Date());

        for (String message : new String[] {generator.admit(patient, action),
                generator.transPat(patient, action), generator.endPat(patient, action)}) {
            String[] rol = segment(message, "ROL");
            assertEquals("UP", rol[2]);
            assertEquals("AT", rol[3]);
            assertEquals("HOUSE", rol[4]);
            // Only the day prefix is compared, since the written date may carry more than the day.
            assertTrue(rol[5].startsWith(jour.format(action.getBeginDate())));
            assertTrue(rol[6].startsWith(jour.format(action.getEndDate())));
        }
        String[] sansDates = segment(generator.admit(patient, new Action("UP", "AT", "HOUSE")), "ROL");
        // Without begin and end dates both fields are empty; concatenating them checks the two
        // fields in one assertion.
        assertEquals("", sansDates[5] + sansDates[6]);
    }

    @Test
    void transferParsesBackToThePatient() {
        Patient patient = new Patient(8, "DURAND", 'E');
        patient.setFirstName("JEANNE");

        Patient parsed = new Parser(generator.transPat(patient)).getPatient();

        assertEquals(8, parsed.getID());
        assertEquals("DURAND", parsed.getFamillyName());
        assertEquals("JEANNE", parsed.getFirstName());
        assertEquals('E', parsed.getCharPatClass());
    }

    @Test
    void dischargeKeepsTheDischargeDate() {
        Patient patient = new Patient(7, "MARTIN", 'I');
        // This is 20000 days after the epoch: 86400000 ms times 20000 is 1728000000000, and the
        // long literal keeps the product from overflowing int.
        Date discharge = new Date(86400000L * 20000);
        patient.setDateDicharge(discharge);

        Patient parsed = new Parser(generator.endPat(patient)).getPatient();

        assertEquals(jour.format(discharge), jour.format(parsed.getDateDicharge()));
    }

    @Test
    void acknowledgementsParseBackWithTypeIdAndCode() {
        String[] acks = {generator.msgAck1("55", "AA"), generator.msgAck2("56", "AE"), generator.msgAck3("57", "AR")};
        String[] codes = {"AA", "AE", "AR"};
        for (int i = 0; i < acks.length; i++) {
            MessageInterface ack = new Parser(acks[i]).getMessageInterface();
            // For i = 0, 1, 2 this expects ACKA01, ACKA02 and ACKA03 with ids 55, 56 and 57, so
            // the id strings must come back as ints.
            assertEquals("ACKA0" + (i + 1), ack.getType());
            assertEquals(55 + i, ack.getIdAck());
            assertEquals(codes[i], ack.getcode());
        }
    }
}
