/*
 * Exception for I/O failures while loading data, carrying a numeric error code and a type.
 * fromIoException picks the code from the kind of IOException and its message.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkDataException extends ErrorCodeException2 {

    public final int type;

    public NetworkDataException() {
        super(2008);
        this.type = 1;
    }

    public NetworkDataException(int errorCode, int type, IOException cause) {
        // An incoming 2000 becomes 2001 only when type is 1. For example, (2000, 1) gives 2001,
        // but (2000, 2) stays 2000.
        super(errorCode == 2000 && type == 1 ? 2001 : errorCode, cause);
        this.type = type;
    }

    public NetworkDataException(int errorCode, IOException cause, String message) {
        // This form always sets type 1, so code 2000 always becomes 2001.
        super(errorCode == 2000 ? 2001 : errorCode, message, cause);
        this.type = 1;
    }

    public static NetworkDataException fromIoException(int type, IOException cause) {
        int errorCode;
        String message = cause.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first. Otherwise a timeout would get 1004 instead of 2002.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message == null || !ByteUtils.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2001;
        } else {
            errorCode = 2007;
        }
        // Only code 2007 produces the CleartextTrafficException subtype. Every other code keeps
        // the caller's type.
        if (errorCode == 2007) {
            return new CleartextTrafficException(
                    errorCode,
                    cause,
                    "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted");
        }
        return new NetworkDataException(errorCode, type, cause);
    }
}
