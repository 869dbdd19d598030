/*
 * Network data error for a given response code, with the fixed error code 2004 and a message made
 * from the "Response code: " prefix and the code.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends NetworkDataException {
    public final int responseCode;

    public ResponseCodeException(int i, ErrorCodeException2 responseBody, Map headers) {
        super(2004, responseBody, HashUtils.prefixed(i, "Response code: "));
        this.responseCode = i;
    }
}
