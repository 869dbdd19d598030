/*
 * Lets an object write its content to a given OutputStream, which may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWritable {
    void writeTo(OutputStream outputStream) throws IOException;
}
