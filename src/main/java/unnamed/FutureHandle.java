/*
 * A ListenableFuture that passes listener registration, waiting, done checks and its string form
 * to a DelegateFuture built around this handle, while holding the FutureCompleter that created it
 * only weakly. A cancel first goes through the delegate. Only when that succeeds and the completer
 * is still reachable does it detach the completer, by clearing its tag and future and setting its
 * cancellationFuture to null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureHandle implements ListenableFuture {
    public final DelegateFuture delegate = new DelegateFuture(this);
    /**
     * Held weakly so the handle does not keep the completer alive; get() can then return null,
     * which cancel checks before touching it.
     */
    public final WeakReference owner;

    public FutureHandle(FutureCompleter completer) {
        this.owner = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        FutureCompleter completer = (FutureCompleter) this.owner.get();
        // The delegate decides whether cancellation happened, so a future that is already finished
        // leaves the completer untouched.
        boolean cancel = this.delegate.cancel(z);
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the delegate's stored value being a BooleanResult rather than
        // from a delegate method.
        return this.delegate.value instanceof BooleanResult;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
