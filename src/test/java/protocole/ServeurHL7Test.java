/*
 * Starts the real server on a free port and drives two clients against it, interleaving their
 * messages so that each connection is checked independently.
 */
package protocole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.Timeout.ThreadMode;

import library.interfaces.ClientHL7;
import library.interfaces.MessageInterface;
import library.interfaces.Patient;

class ServeurHL7Test {

    private static void assertAck(String type, MessageInterface ack) {
        assertEquals(type, ack.getType());
        assertEquals("AA", ack.getcode());
    }

    @Test
    @Timeout(value = 20, threadMode = ThreadMode.SEPARATE_THREAD)
    void serverAnswersEachMessageOfEachClient() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, which is released before the server
        // binds it.
        try (ServerSocket libre = new ServerSocket(0)) {
            port = libre.getLocalPort();
        }
        // Nothing is listening yet, so connexion must report failure.
        assertFalse(new ClientHL7().connexion("localhost", port));
        Thread serveur = new Thread(() -> {
            try {
                ServeurHL7.main(new String[] {String.valueOf(port)});
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        });
        // Daemon, because main never returns and must not keep the JVM alive after the test.
        serveur.setDaemon(true);
        serveur.start();
        // Polls up to 101 times, 50 ms apart, until a probe connection succeeds, then rethrows the
        // last failure.
        for (int i = 0; ; i++) {
            try (Socket essai = new Socket("localhost", port)) {
                break;
            } catch (IOException ex) {
                if (i == 100) {
                    throw ex;
                }
                Thread.sleep(50);
            }
        }
        Patient patient = new Patient(7, "MARTIN", 'I');
        ClientHL7 premier = new ClientHL7();
        ClientHL7 second = new ClientHL7();

        premier.connexion("localhost", port);
        premier.admit(patient);
        assertAck("ACKA01", premier.getMsg());
        premier.transPat(patient);
        assertAck("ACKA02", premier.getMsg());
        // The second client connects while the first is still mid-sequence, and each receives the
        // acknowledgement type matching its own event.
        second.connexion("localhost", port);
        second.admit(patient);
        assertAck("ACKA01", second.getMsg());
        premier.endPat(patient);
        assertAck("ACKA03", premier.getMsg());
        premier.close();
        second.close();
    }
}
