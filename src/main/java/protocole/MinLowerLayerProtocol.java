/*
 * Supplies this package's framed reader and writer, creating a new instance on each call, so no
 * two callers share one.
 */
package protocole;

import java.io.InputStream;
import java.io.OutputStream;

public class MinLowerLayerProtocol extends LowerLayerProtocol {
    
    @Override
    public HL7Reader getReader(InputStream in) {
        return new MinLLPReader(in);    
    }

    @Override
    public HL7Writer getWriter(OutputStream out) {
        return new MinLLPWriter(out);      
    }
}
