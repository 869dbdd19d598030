/*
 * One shared exception instance without a stack trace, built once at class load.
 */
package unnamed;

import app.error2.StacklessException;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException INSTANCE;

    static {
        PreallocatedException preallocatedException = new PreallocatedException();
        INSTANCE = preallocatedException;
        preallocatedException.setStackTrace(StacklessException.EMPTY_STACK);
    }
}
