/*
 * Runs submitted Runnables one at a time, in submission order, on a caller-supplied Executor.
 * schedule2 appends each task to queue, and the wip counter ensures only one drain is handed to
 * the executor at a time; run then polls queue until wip falls back to zero. scheduleDelayed keeps
 * delayed work in tasks and times it with the executor itself when it is a
 * ScheduledExecutorService, otherwise with ExecutorScheduler.DEFAULT_SCHEDULER. The volatile
 * disposed flag is checked between tasks; once set, draining stops and the queue is emptied.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Schedule tasks on an {@link Executor}.
 */
public final class ExecutorWorker extends Queue implements Runnable {
    public final Executor executor;

    public final MultiPurposeHolder queue;

    public final DisposableContainer tasks;

    /**
     * Counts drain requests not yet handled. Moving it from 0 to 1 means no run() is active, so
     * whoever does that must start the drain or clean up.
     */
    public final AtomicInteger wip;

    public volatile boolean disposed;

    public ExecutorWorker(Executor executor) {
        super();
        this.wip = new AtomicInteger();
        this.executor = executor;
        this.queue = new MultiPurposeHolder((byte) 0, 13);
        this.tasks = new DisposableContainer(0);
    }

    @Override
    public final Disposable schedule2(Runnable run) {
        if (disposed) {
            return SingleErrorSignal.INSTANCE;
        }

        RunnableDisposable r = new RunnableDisposable(run);
        queue.offer(r);

        // Only the call that raises wip from 0 submits this worker; calls made while a drain is
        // running just leave their task for that drain to pick up.
        if (wip.getAndIncrement() == 0) {
            try {
                executor.execute(this);
            } catch (RejectedExecutionException ex) {
                // A rejected submission disposes the whole worker, so later schedule calls return
                // SingleErrorSignal.INSTANCE straight away.
                disposed = true;
                queue.clear();
                Analytics4.reportError(ex);
                return SingleErrorSignal.INSTANCE;
            }
        }

        return r;
    }

    @Override
    public final Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {

        if (delay <= 0) {
            return schedule2(run);
        }

        if (disposed) {
            return SingleErrorSignal.INSTANCE;
        }

        TaskHolder parent = new TaskHolder();

        final TaskHolder task = new TaskHolder(parent);

        DispatchRunnable11 sr = new DispatchRunnable11(this, task, run, false, 4);

        ScheduledRunnable dr = new ScheduledRunnable(sr, tasks);
        tasks.add(dr);

        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            Future<?> f;
            try {
                f = ((ScheduledExecutorService) executor).schedule((Callable) dr, delay, unit);
                dr.setFuture(f);
            } catch (RejectedExecutionException ex) {
                disposed = true;
                Analytics4.reportError(ex);
                return SingleErrorSignal.INSTANCE;
            }
        } else {
            Disposable d = ExecutorScheduler.DEFAULT_SCHEDULER.schedule3(dr, delay, unit);
            dr.setFuture(new FutureDisposable(d));
        }

        DisposableHelper.replace(parent, dr);

        return task;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            tasks.dispose();

            // If no drain holds wip, nothing else would clear queue, so it is emptied here;
            // otherwise the active run() sees disposed and clears it.
            if (wip.getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public void run() {
        MultiPurposeHolder q = queue;

        int missed = 1;
        for (; ; ) {

            if (disposed) {
                q.clear();
                return;
            }

            for (; ; ) {
                Runnable r = (Runnable) q.poll();

                if (r == null) {
                    break;
                }

                r.run();

                if (disposed) {
                    q.clear();
                    return;
                }
            }

            if (disposed) {
                q.clear();
                return;
            }

            // Subtracts the requests handled in this pass. For example, wip is 1 at start and two
            // schedule2 calls during the drain raise it to 3; addAndGet(-1) gives 2, so the loop
            // runs again, then addAndGet(-2) gives 0 and run exits.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
