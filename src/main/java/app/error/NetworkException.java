/*
 * Checked AppException that wraps an underlying failure as its cause and has no message of its
 * own.
 */
package app.error;

public class NetworkException extends AppException {
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
