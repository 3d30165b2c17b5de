/*
 * Factory for a matching reader and writer built over given streams.
 */
package protocole;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class LowerLayerProtocol {

    abstract public HL7Reader getReader(InputStream in);

    abstract public HL7Writer getWriter(OutputStream out);
}
