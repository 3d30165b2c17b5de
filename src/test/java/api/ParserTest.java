/*
 * Parses fixed HL7 texts and checks both the typed message tree and the Patient and
 * acknowledgement views that Parser derives from them.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import library.structure.groupe.messages.ADT_A01;
import library.structure.groupe.messages.ADT_A03;
import library.structure.groupe.messages.Ack;
import library.type.composite.FN;
import library.type.composite.XCN;

class ParserTest {

    /**
     * Field 7 of the PV1 line, 123^HOUSE^GREGORY, is split by XCN into an id, an FN surname and a
     * given name. PID field 3 holds the id 42 and field 5 holds the names.
     */
    private static final String A01 = "MSH|^~\\&|||||20261218120000||ADT^A01|1001|P|2.5\r"
            + "EVN|A01|20261218120000\r"
            + "PID|1||42||HOUSE^LISA||19700101|F\r"
            + "PV1||I|CARDIO^12^A||||123^HOUSE^GREGORY\r";

    @Test
    void admissionGivesPatientAndAttendingDoctor() {
        Parser parser = new Parser(A01);

        assertEquals("|", ((ADT_A01) parser.getMessage()).getMSH().getFieldSeparator().getValue());
        assertEquals(42, parser.getPatient().getID());
        assertEquals("HOUSE", parser.getPatient().getFamillyName());
        assertEquals("LISA", parser.getPatient().getFirstName());
        assertEquals('I', parser.getPatient().getCharPatClass());
        assertEquals("12", parser.getPatient().getAssignedPatLocation().getRoom());
        XCN doctor = (XCN) ((ADT_A01) parser.getMessage()).getPV1().getField(7, 0);
        assertEquals("123", doctor.getComponent(0).toString());
        assertEquals("HOUSE", ((FN) doctor.getComponent(1)).getSurname().getValue());
        assertEquals("GREGORY", doctor.getComponent(2).toString());
    }

    @Test
    void insuranceIsReadUnderItsRegisteredName() {
        assertNull(((ADT_A01) new Parser(A01).getMessage()).getINSURANCE());
        // The A03 variant is made by rewriting the message type and event code. Neither text has
        // insurance segments, and both getters are expected to return null.
        String a03 = A01.replace("ADT^A01", "ADT^A03").replace("EVN|A01", "EVN|A03");
        assertNull(((ADT_A03) new Parser(a03).getMessage()).getINSURANCE());
    }

    @Test
    void ackWithErrorGivesSeverityAndCode() {
        // MSA field 1 gives the code AE and field 2 the acknowledged id 55; the E checked below is
        // field 4 of the ERR segment.
        Parser parser = new Parser("MSH|^~\\&|||||20261218||ACK^A01|77|P|2.5\rMSA|AE|55|\r"
                + "ERR|||207^Application internal error|E\r");

        assertEquals("E", ((Ack) parser.getMessage()).getERR().getAcknowledgmentCode().getValue());
        assertEquals("AE", parser.getMessageInterface().getcode());
        assertEquals(55, parser.getMessageInterface().getIdAck());
    }
}
