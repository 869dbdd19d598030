/*
 * Runtime exception that adds the cause's text to its message and returns the stored exception
 * from getCause.
 */
package unnamed;

public final class WrappedException3 extends RuntimeException {
    private static final long serialVersionUID = 8486587136871052495L;
    public final Exception cause;

    public WrappedException3(String message, Exception cause) {
        // The cause is not passed to super, so the getCause override supplies it.
        super(message + " (Caused by " + cause + ')');
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return (Throwable)this.cause;
    }

}
