/*
 * Checked exception that passes its message and cause to Exception.
 */
package unnamed;

public final class ChainedException2
extends Exception {
    public ChainedException2(String string, Throwable throwable) {
        super(string, throwable);
    }
}
