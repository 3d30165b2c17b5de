/*
 * Feeds generated messages straight to one ServeurProtocol, with no sockets, and parses the
 * replies.
 */
package protocole;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import api.Generator;
import api.Parser;
import library.interfaces.MessageInterface;
import library.interfaces.Patient;

class ServeurProtocolTest {

    private final ServeurProtocol protocol = new ServeurProtocol();

    @Test
    void eachMessageIsAnsweredOnItsOwn() {
        Generator generator = new Generator();
        Patient patient = new Patient(7, "MARTIN", 'I');
        // The admission is processed first on the same protocol, yet the reply to the discharge
        // must still concern the discharge alone.
        protocol.processInput(generator.admit(patient));
        String discharge = generator.endPat(patient);

        MessageInterface ack = new Parser(protocol.processInput(discharge)).getMessageInterface();

        assertEquals("ACKA03", ack.getType());
        // Index 9 of the split MSH line is field 10, the control id, because the separator itself
        // counts as field 1.
        assertEquals(Integer.valueOf(discharge.split("\r")[0].split("[|]")[9]), ack.getIdAck());
        assertEquals("AA", ack.getcode());
    }

    @Test
    void nonAdtMessageIsRejected() {
        String answer = protocol.processInput(new Generator().msgAck1("55", "AA"));

        MessageInterface ack = new Parser(answer).getMessageInterface();
        assertEquals("AR", ack.getcode());
    }
}
