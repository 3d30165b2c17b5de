/*
 * Sink for whole messages written to a replaceable, closable output stream.
 */
package protocole;

import java.io.OutputStream;

public interface HL7Writer {

    public void writeMessage(String message);

    public void setOutputStream(OutputStream out);

    public void close();
}
