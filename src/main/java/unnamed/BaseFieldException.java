/*
 * IllegalArgumentException subtype carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public class BaseFieldException extends IllegalArgumentException {
    public BaseFieldException(String message) {
        super(message);
    }

    public BaseFieldException(String message, Throwable cause) {
        super(message, cause);
    }
}
