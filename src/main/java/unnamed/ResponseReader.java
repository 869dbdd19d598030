/*
 * Turns an HttpURLConnection's response into an object; reading may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface ResponseReader {
    Object read(HttpURLConnection httpURLConnection) throws IOException;
}
