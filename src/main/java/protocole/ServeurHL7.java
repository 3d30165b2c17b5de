/*
 * Accepts connections forever and serves each one on a new thread, so the accept loop keeps
 * running while clients are served. Each connection gets its own framing reader, writer and
 * ServeurProtocol, so no protocol object is shared between clients. Every message read is answered
 * with one reply.
 */
package protocole;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serveur HL7 : ecoute sur le port donne (args[0]) et sert chaque client
 * dans son propre thread avec un ServeurProtocol.
 */
public class ServeurHL7 {

    public static void main(String[] args) throws IOException {
        ServerSocket serveur = new ServerSocket(Integer.parseInt(args[0]));
        while (true) {
            Socket s = serveur.accept();
            new Thread(() -> servir(s)).start();
        }
    }

    private static void servir(Socket s) {
        try {
            LowerLayerProtocol llp = new MinLowerLayerProtocol();
            HL7Reader reader = llp.getReader(s.getInputStream());
            HL7Writer writer = llp.getWriter(s.getOutputStream());
            ServeurProtocol protocol = new ServeurProtocol();
            String input;
            // A null from getMessage ends the loop, and the socket is then closed.
            while ((input = reader.getMessage()) != null) {
                writer.writeMessage(protocol.processInput(input));
            }
            s.close();
        } catch (IOException ex) {
            Logger.getLogger(ServeurHL7.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
