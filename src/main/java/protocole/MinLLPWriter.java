/*
 * Frames outgoing messages: each one is written as START_MESSAGE, the text, END_MESSAGE and a
 * carriage return, then flushed at once. One overload goes through a UTF-8 BufferedWriter. The
 * other encodes with a caller-chosen charset straight onto the raw stream. Because each write ends
 * with a flush, nothing stays buffered in myWriter when the raw path is used. All methods are
 * synchronized, so two frames cannot interleave.
 */
package protocole;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MinLLPWriter implements HL7Writer {

    private static final char END_MESSAGE = 28;
    private static final char START_MESSAGE = 11;

    BufferedWriter myWriter;
    boolean messageStarted = false;
    /**
     * Kept beside myWriter so the charset overload can bypass the UTF-8 writer.
     */
    private OutputStream myOutputStream;

    public MinLLPWriter(OutputStream out) {
        setOutputStream(out);
    }

    @Override
    public synchronized void setOutputStream(OutputStream out) {
        myOutputStream = out;

        String charset = "UTF-8";
        try {
            myWriter = new BufferedWriter(new OutputStreamWriter(out, charset));
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(MinLLPWriter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public synchronized void writeMessage(String message, String charset) {
        try {
            // Example: "MSH|x" with "ISO-8859-1" is sent as the start marker, MSH|x, the end
            // marker and \r, all encoded in that charset; getBytes throws
            // UnsupportedEncodingException, an IOException, for an unknown charset name, and that
            // exception is logged.
            myOutputStream.write(("" + START_MESSAGE + message + END_MESSAGE + "\r").getBytes(charset));
            myOutputStream.flush();
        } catch (IOException ex) {
            Logger.getLogger(MinLLPWriter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public synchronized void writeMessage(String message) {
        try {

            // write(int) writes the marker as one character, not as its number in text.
            myWriter.write(START_MESSAGE);
            myWriter.write(message);
            myWriter.write("" + END_MESSAGE + "\r");
            // Without this flush the frame could stay in the buffer and the peer would not receive
            // it.
            myWriter.flush();
        } catch (IOException ex) {
            Logger.getLogger(MinLLPWriter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public synchronized void close() {
        try {
            // Closing the BufferedWriter also closes the underlying OutputStream.
            myWriter.close();
        } catch (IOException ex) {
            Logger.getLogger(MinLLPWriter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
