/*
 * Runs submitted tasks one at a time on a delegate Executor, using a single worker runnable
 * (TaskDispatcher5) that drains the shared queue. The queue also serves as the lock for runState
 * and runSequence. execute enqueues the task, and it dispatches the worker only when runState is
 * neither 3 nor 4. If the delegate rejects the worker, the just-added task is withdrawn and the
 * failure is rethrown.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public int runState = 1;
    public long runSequence = 0L;

    public final TaskDispatcher5 workerRunnable;

    public SequentialExecutor(Executor delegate) {
        this.workerRunnable = new TaskDispatcher5(this);
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final void execute(Runnable task) {
        Preconditions.checkNotNull(task);
        long oldRunCount;
        Runnable submitted;
        synchronized (this.queue) {
            // A worker is already running or queued; it will pick the task up.
            if (this.runState == 4 || this.runState == 3) {
                this.queue.add(task);
                return;
            }
            oldRunCount = this.runSequence;
            // Wrapping gives each submission its own identity, so removeLastOccurrence below
            // removes this exact entry even if the same task was submitted twice.
            submitted = new Runnable() {
                @Override
                public void run() {
                    task.run();
                }

                @Override
                public String toString() {
                    return task.toString();
                }
            };
            this.queue.add(submitted);
            this.runState = 2;
        }

        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error t) {

            ArrayDeque lock = this.queue;
            synchronized (lock) {
                // The task is withdrawn only while runState is 1 or 2 and the entry is still in
                // the queue.
                boolean removed = (this.runState == 1 || this.runState == 2) && this.queue.removeLastOccurrence(submitted);

                // The only failure swallowed is a rejection where the entry was already gone,
                // meaning the worker has taken it; every other failure is rethrown to the caller.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }

                return;
            }
        }

        // Reads runState without the lock first, then checks again under the lock. It moves to 3
        // only if runSequence still has the value read before dispatch.
        if (this.runState == 2) {
            synchronized (this.queue) {
                if (this.runSequence == oldRunCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    public final String toString() {
        String delegateText = String.valueOf(this.delegate);
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegateText + "}";
    }
}
