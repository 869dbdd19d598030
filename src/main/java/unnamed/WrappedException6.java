/*
 * Checked exception that only wraps a cause; ERROR_CODE is the constant 0.
 */
package unnamed;

public final class WrappedException6 extends Exception {

    public static final int ERROR_CODE = 0;

    public WrappedException6(Throwable cause) {
        super(cause);
    }
}
