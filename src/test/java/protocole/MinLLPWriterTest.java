/*
 * é becomes the single byte 0xE9, which shows the named charset was used; the bytes 11, 28 and a
 * carriage return frame it.
 */
package protocole;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class MinLLPWriterTest {

    @Test
    void writesFramedMessageInTheGivenCharset() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        new MinLLPWriter(out).writeMessage("é", "ISO-8859-1");

        assertArrayEquals(new byte[] {11, (byte) 0xE9, 28, '\r'}, out.toByteArray());
    }
}
