/*
 * Exception in the ZoneException family for failed server connections. The no-argument form
 * carries a fixed user-facing message, and the other forms pass their message and cause straight
 * to the superclass.
 */
package unnamed;

public final class ConnectionException extends ZoneException {
    public ConnectionException() {
        super("Unable to connect to the server. Check your connection and try again.");
    }

    public ConnectionException(String message, Exception e) {
        super(message, e);
    }

    public ConnectionException(String msg) {
        super(msg);
    }

    public ConnectionException(String message, Throwable e) {
        super(message, e);
    }
}
