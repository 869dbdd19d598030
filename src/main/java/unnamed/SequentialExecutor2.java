/*
 * Runs tasks one at a time on a delegate executor by queueing them under the tasks lock and
 * submitting a single shared worker runnable. state changes only under that lock: execute sets 2
 * before handing the worker to the delegate and moves it to 3 afterwards if nothing else changed
 * it. In states 3 and 4 new tasks are just appended, to be drained by the worker.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor2 implements Executor {
    public static final ClassLogger LOG = new ClassLogger(SequentialExecutor2.class, 0);
    public final Executor delegate;
    public final ArrayDeque tasks;
    public int state;
    public long sequenceNumber;
    public final TranslateTask workerRunnable;

    public SequentialExecutor2(Executor executor) {
        this.tasks = new ArrayDeque();
        this.state = 1;
        this.sequenceNumber = 0L;
        this.workerRunnable = new TranslateTask(this);
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // getClass throws NullPointerException for a null task before any lock is taken.
        runnable.getClass();
        long sequence;
        RunnableWrapper task;
        synchronized (this.tasks) {
            int i = this.state;
            // The worker is already queued or running and will pick up the new task.
            if (i == 4 || i == 3) {
                this.tasks.add(runnable);
                return;
            }
            // Captured so that the later move to state 3 happens only if sequenceNumber has not
            // changed in the meantime.
            sequence = this.sequenceNumber;
            // Only this path wraps the task; in states 3 and 4 the raw runnable is queued.
            task = new RunnableWrapper(runnable, 1);
            this.tasks.add(task);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (Throwable e) {
            synchronized (this.tasks) {
                int i = this.state;
                // The task counts as taken back only while state is still 1 or 2 and the wrapper
                // is found in the queue.
                boolean removed = (i == 1 || i == 2) && this.tasks.removeLastOccurrence(task);
                // A rejection is swallowed only if the task could be taken back out of the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // An unlocked early exit; the condition is checked again under the lock before state
        // changes.
        if (this.state != 2) {
            return;
        }
        synchronized (this.tasks) {
            if (this.sequenceNumber == sequence && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
