/*
 * Abstract contract for byte transforms, one given the source URL connection as well, the other
 * bytes alone.
 */
package unnamed;

import java.io.IOException;
import java.net.URLConnection;

/**
 * Transforms response bytes.
 */
public abstract class ContentDecoder {

    public abstract byte[] transform(URLConnection con, byte[] bytes) throws IOException;

    public abstract byte[] transformBytes(byte[] bytes) throws IOException;
}
