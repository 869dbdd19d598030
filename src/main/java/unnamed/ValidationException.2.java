package unnamed;

/**
 * Checked exception holding only a message, with no cause.
 */
public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
