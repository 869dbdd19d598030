/*
 * Unchecked exception carrying only a message, which is passed straight to RuntimeException.
 */
package unnamed;

public final class FatalAppException extends RuntimeException {
    public FatalAppException(String message) {
        super(message);
    }
}
