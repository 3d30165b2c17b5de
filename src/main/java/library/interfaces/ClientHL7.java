/*
 * Client side of an HL7 exchange over a TCP socket. connexion opens the socket and wraps its
 * streams in a MinLLPReader and a MinLLPWriter. admit, transPat and endPat turn a Patient,
 * optionally with an Action, into message text through one shared Generator and write it. getMsg
 * reads one reply and parses it into a MessageInterface. connexion must be called first, since in,
 * out and s stay null until then.
 */
package library.interfaces;

import api.Generator;
import api.Parser;

import java.io.IOException;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import protocole.HL7Reader;
import protocole.HL7Writer;
import protocole.MinLLPReader;
import protocole.MinLLPWriter;

public class ClientHL7{
    private HL7Reader in;
    private HL7Writer out;
    private Socket s;
    private Generator g = new Generator();
    
    
    public boolean connexion(String host, int port){
        try {
            // The socket connects at once, and its two streams are wrapped a single time here and
            // reused by every later send and by getMsg.
            s = new Socket(host, port);
            in = new MinLLPReader(s.getInputStream());
            out = new MinLLPWriter(s.getOutputStream());
        } catch (IOException ex) {
            Logger.getLogger(ClientHL7.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        
        return true;
    }
    
    public boolean admit(Patient patient){
        String msg = g.admit(patient);
        out.writeMessage(msg);
        return true;
    }
    
    public boolean admit(Patient patient, Action action){
        String msg = g.admit(patient, action);
        out.writeMessage(msg);
        return true;
    }
    
    public boolean transPat(Patient patient){
        String msg = g.transPat(patient);
        out.writeMessage(msg);
        return true;
    }
    
    public boolean transPat(Patient patient, Action action){
        String msg = g.transPat(patient, action);
        out.writeMessage(msg);
        return true;
    }
    
    public boolean endPat(Patient patient){
        String msg = g.endPat(patient);
        out.writeMessage(msg);
        return true;
    }
    
    public boolean endPat(Patient patient, Action action){
        String msg = g.endPat(patient, action);
        out.writeMessage(msg);
        return true;
    }
    
    /**
     * Blocks on the reader for one framed message, echoes it to standard output, then builds a
     * Parser on that text to obtain the reply as a MessageInterface.
     */
    public MessageInterface getMsg(){
        String r = in.getMessage();
        System.out.println("Message: " + r);
        Parser p = new Parser(r);
        return p.getMessageInterface();
    }
    
    public boolean isConnected(){
        return s.isConnected();
    }
    /**
     * Closes reader, writer, then socket in that order; an IOException from any of them is logged
     * and the remaining closes in the try block are skipped.
     */
    public boolean close(){
        try {
            in.close();
            out.close();
            s.close();
        } catch (IOException ex) {
            Logger.getLogger(ClientHL7.class.getName()).log(Level.SEVERE, null, ex);
        }
        return true;
    }
}
