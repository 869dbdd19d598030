/*
 * Exception carrying a numeric code, message and cause, all handed to CodedException.
 */
package unnamed;

public final class ProblemException extends CodedException {
    public ProblemException(int code, String message, Exception cause) {
        super(code, message, cause);
    }
}
