/*
 * Unchecked exception whose constructors hand their message to RuntimeException, so it can be
 * thrown without a throws clause.
 */
package unnamed;

/**
 * An application-specific runtime exception.
 */
public final class AppRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, int code) {
        super(message);
    }
}
