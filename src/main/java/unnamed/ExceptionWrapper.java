/*
 * Pairs an int code with an exception by passing both straight to CodedException.
 */
package unnamed;

public final class ExceptionWrapper extends CodedException {
    public ExceptionWrapper(int code, Exception exception) {
        super(code, exception);
    }
}
