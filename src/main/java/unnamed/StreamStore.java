/*
 * Contract for a keyed stream source: a key, plus input and output streams opened over given
 * streams, both able to throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamStore {
    String getKey();

    InputStream openInput(InputStream inputStream) throws IOException;

    OutputStream openOutput(ChunkedOutputStream2 chunkedOutputStream) throws IOException;
}
