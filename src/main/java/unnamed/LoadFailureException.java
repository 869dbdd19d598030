/*
 * Unchecked exception that carries only a message, used to report a load failure.
 */
package unnamed;

public final class LoadFailureException extends RuntimeException {

    public LoadFailureException(String message) {
        super(message);
    }
}
