/*
 * Reads one framed message per getMessage call from a byte stream decoded as UTF-8. The first line
 * should start with START_MESSAGE, and lines are gathered until one contains END_MESSAGE. readLine
 * drops each line terminator, and a carriage return is appended in its place. All methods are
 * synchronized on the instance, so a call cannot swap or close the reader while another call is
 * halfway through a message.
 */
package protocole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MinLLPReader implements HL7Reader {

    public static final String CHARSET_KEY = "protocole.charset";

    private BufferedReader myReader;
    private static final char START_MESSAGE = 11;
    private static final char END_MESSAGE = 28;

    /**
     * Reset at the start of every getMessage call and set only when the end marker is seen.
     */
    private boolean end_of_message = false;

    public MinLLPReader(InputStream in) {
        setInputStream(in);
    }

    @Override
    public synchronized void setInputStream(InputStream in) {

        // Every Java platform must support UTF-8, so the catch below does not run in practice.
        String charset = "UTF-8";

        try {
            myReader = new BufferedReader(new InputStreamReader(in, charset));
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(MinLLPReader.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public synchronized String getMessage() {
        StringBuffer s_buffer = new StringBuffer();
        String str = null;
        end_of_message = false;
        try {
            str = myReader.readLine();
        } catch (IOException ex) {
            Logger.getLogger(MinLLPReader.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Also covers an IOException on the first read, because str is still null then.
        if (str == null) {
            System.out.println("End of input stream reached.");
            return null;
        }

        // An empty line gives 0. That counts as a missing start marker, and the loop then adds a
        // lone carriage return.
        char c = str.isEmpty() ? 0 : str.charAt(0);
        if (c == -1) {
            System.out.println("End of input stream reached.");
            return null;
        }
        
         if(c != START_MESSAGE){
            System.out.println("pb pas de START MESSAGE");
        }
        // A missing start marker only prints a warning, and the whole line is kept as message
        // text.
        str = c == START_MESSAGE ? str.substring(1) : str;

        // Example: the lines START_MESSAGE+"MSH|a" and "PID|b"+END_MESSAGE give "MSH|a\rPID|b\r".
        // Every character except the end marker is kept, and the marker only sets the flag, so its
        // own line is finished before the loop stops.
        while (!end_of_message) {
            int lenghStr = str.length();

            for (int ii = 0; ii < lenghStr; ii++) {
                c = str.charAt(ii);
                if (c == END_MESSAGE) {
                    end_of_message = true;

                } else {
                    s_buffer.append(c);
                }
            }

            // Adds back the segment separator that readLine removed, including after the final
            // line.
            s_buffer.append('\r');
            
            if(!end_of_message){
                try {
                    str = myReader.readLine();
                } catch (IOException ex) {
                    Logger.getLogger(MinLLPReader.class.getName()).log(Level.SEVERE, null, ex);
                    str = null;
                }
                // If the stream ends or fails before END_MESSAGE, the partial text is discarded
                // and null is returned, the same result as a clean end of input.
                if (str == null) {
                    System.out.println("End of input stream reached.");
                    return null;
                }
            }

        }
        
        return s_buffer.toString();
    }

    @Override
    public synchronized void close() {
        try {
            // Closing the BufferedReader also closes the wrapped InputStream.
            myReader.close();
        } catch (IOException ex) {
            Logger.getLogger(MinLLPReader.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
