/*
 * Carries an integer type and a cause, optionally with an extra string, into CodedException.
 */
package unnamed;

public final class PoolException extends CodedException {

    public PoolException(int type, Exception exception) {
        super(type, exception);
    }

    public PoolException(int type, String extra, Exception exception) {
        super(type, extra, exception);
    }

}
