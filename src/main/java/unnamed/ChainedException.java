/*
 * Checked exception pairing a detail message with its causing throwable.
 */
package unnamed;

public final class ChainedException extends Exception {
    public ChainedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
