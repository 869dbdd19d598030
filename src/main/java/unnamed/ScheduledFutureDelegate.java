/*
 * Wraps a BaseEvent2 together with the ScheduledFuture that triggers it, so the pair acts as a
 * single scheduled, listenable future. The result, completion, cancelled state and listeners all
 * come from the BaseEvent2. Delay and ordering come from the ScheduledFuture. Cancelling goes to
 * the BaseEvent2 first and reaches the timer only when that succeeds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureDelegate extends CommonUtils implements ScheduledFuture, ListenableFuture, Future {

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Both get methods block on the BaseEvent2, not on the timer future.
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    public final BaseEvent2 delegate;
    public final ScheduledFuture scheduled;

    public ScheduledFutureDelegate(BaseEvent2 task, ScheduledFuture scheduled) {
        super(10);
        this.delegate = task;
        this.scheduled = scheduled;
    }

    @Override
    public final Object getPayload() {
        // The payload handed out is the wrapped BaseEvent2 itself.
        return delegate;
    }

    public final boolean cancelDelegate(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // A false result, for example when the BaseEvent2 has already completed, leaves the timer
        // untouched.
        boolean cancelled = cancelDelegate(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object object) {
        // Ordering follows the timer's delay; an argument that is not a Delayed throws
        // ClassCastException.
        Delayed delayed = (Delayed) object;
        return scheduled.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }
}
