/*
 * HttpLoadException subtype forwarding response code, IOException cause and URL to its superclass
 * unchanged.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends HttpLoadException {
    public WrappedIoException(int responseCode, IOException cause, String url) {
        super(responseCode, cause, url);
    }
}
