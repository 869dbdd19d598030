/*
 * Wraps a failure's Throwable; toString gives "FAILURE (message)" and prints "null" when the
 * message is absent.
 */
package unnamed;

public final class FailureResult5 extends AppHelpers {
    public final Throwable cause;

    public FailureResult5(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
