/*
 * Source of whole messages read from a replaceable, closable input stream.
 */
package protocole;

import java.io.InputStream;

public interface HL7Reader {

    public String getMessage();

    public void setInputStream(InputStream in);

    public void close();
}
