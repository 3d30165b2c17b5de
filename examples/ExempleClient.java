/*
 * Builds one patient with a care unit, room and bed, then connects to the host and port given as
 * the two arguments. It sends admission, transfer and discharge in that order. Each send is
 * followed by getMsg, so each printed acknowledgement belongs to the message just sent. close runs
 * last.
 */
import library.interfaces.ClientHL7;
import library.interfaces.MessageInterface;
import library.interfaces.Patient;
import library.interfaces.PatientLocation;

/**
 * Exemple : admet, transfere puis fait sortir un patient aupres du serveur HL7
 * (args : hote port) et affiche chaque acquittement recu.
 */
public class ExempleClient {

    public static void main(String[] args) {
        Patient patient = new Patient(7, "MARTIN", 'I');
        patient.setFirstName("PAUL");
        PatientLocation chambre = new PatientLocation(patient);
        chambre.setPointOfCare("CARDIO");
        chambre.setRoom("12");
        chambre.setBed("A");
        patient.setAssignedPatLocation(chambre);

        ClientHL7 client = new ClientHL7();
        // Both arguments must be present and the port must be numeric, or the array access or
        // parseInt throws before any connection is made.
        if (!client.connexion(args[0], Integer.parseInt(args[1]))) {
            System.out.println("Connexion impossible a " + args[0] + ":" + args[1]);
            return;
        }
        client.admit(patient);
        afficher(client.getMsg());
        client.transPat(patient);
        afficher(client.getMsg());
        client.endPat(patient);
        afficher(client.getMsg());
        client.close();
    }

    private static void afficher(MessageInterface ack) {
        System.out.println(ack.getType() + " pour le message " + ack.getIdAck() + " : " + ack.getAcknowledgmentCodeString());
    }
}
