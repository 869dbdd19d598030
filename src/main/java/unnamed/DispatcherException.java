/*
 * Wraps a failure thrown by a coroutine dispatcher, naming the dispatcher and context in its
 * message and keeping the original throwable as its cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    public DispatcherException(Throwable th, DispatcherType dispatcherType, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + dispatcherType + " threw an exception, context = " + coroutineContext, th);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
