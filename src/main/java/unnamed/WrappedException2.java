/*
 * Unchecked exception that wraps a cause, with or without a message of its own.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {

    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
   }

    public WrappedException2(Throwable cause) {
        super(cause);
   }
}
