/*
 * Single-method contract for consuming an input stream together with an integer count.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamWriter {
    void write(InputStream layerData, int count) throws IOException;
}
