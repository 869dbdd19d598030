/*
 * Unchecked exception for data errors, carrying a message and optionally a cause.
 */
package unnamed;

public final class DataException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable th) {
        super(message, th);
    }
}
