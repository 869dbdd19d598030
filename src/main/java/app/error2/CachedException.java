/*
 * One shared stackless exception instance is returned by getInstance, except under surefire tests,
 * where each call creates a new one.
 */
package app.error2;

public final class CachedException extends StacklessException {

    private static final CachedException SHARED = new CachedException();

    static {
        SHARED.setStackTrace(EMPTY_STACK);
    }

    private CachedException() {
    }

    public static CachedException getInstance() {
        return testMode ? new CachedException() : SHARED;
    }
}
