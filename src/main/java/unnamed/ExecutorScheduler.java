/*
 * Adapts a java.util.concurrent Executor to the Scheduler4 contract and returns a Disposable for
 * each task. Immediate work is sent with submit when the executor is an ExecutorService, and with
 * execute otherwise. Delayed and periodic work use the executor's own scheduling when it is a
 * ScheduledExecutorService. For other executors, DEFAULT_SCHEDULER times the delay and then
 * dispatches the work back through this scheduler. A rejected submission is reported to Analytics4
 * and returns SingleErrorSignal.INSTANCE instead of throwing.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler extends Scheduler4 {
    /**
     * Supplies the timing for delays that the wrapped executor can't schedule itself.
     */
    public static final Scheduler4 DEFAULT_SCHEDULER = Schedulers.COMPUTATION;
    public final Executor executor;

    public ExecutorScheduler(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Queue createWorker() {
        return new ExecutorWorker(this.executor);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        Executor executor = this.executor;
        try {
            if (executor instanceof ExecutorService) {
                // The Future returned by submit is passed to the task through setFuture, so the
                // Disposable the caller gets is linked to the work it submitted.
                ThreadTrackingFutureTask task = new ThreadTrackingFutureTask(runnable);
                task.setFuture(((ExecutorService) executor).submit(task));
                return task;
            }
            RunnableDisposable runnableDisposable = new RunnableDisposable(runnable);
            executor.execute(runnableDisposable);
            return runnableDisposable;
        } catch (RejectedExecutionException e) {
            Analytics4.reportError(e);
            return SingleErrorSignal.INSTANCE;
        }
    }

    @Override
    public final Disposable schedule3(Runnable runnable, long delay, TimeUnit timeUnit) {
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            try {
                ThreadTrackingFutureTask task = new ThreadTrackingFutureTask(runnable);
                task.setFuture(((ScheduledExecutorService) executor).schedule(task, delay, timeUnit));
                return task;
            } catch (RejectedExecutionException e) {
                Analytics4.reportError(e);
                return SingleErrorSignal.INSTANCE;
            }
        }
        // Plain executors cannot delay, so the default scheduler waits and then hands the task over
        DisposableRunnable runnableDisposable = new DisposableRunnable(runnable);
        // This dispatcher is what runs once the default scheduler's delay has passed; it carries
        // this scheduler and the wrapper that the caller gets back.
        DispatchRunnable12 delayedDispatch = new DispatchRunnable12(this, runnableDisposable, false, 13);
        Disposable delayed = DEFAULT_SCHEDULER.schedule3(delayedDispatch, delay, timeUnit);
        // Stores the delay's Disposable in the wrapper's upstreamDisposable slot through
        // Dispatcher3.replace, so the returned wrapper is linked to the pending delay.
        Dispatcher3.replace(runnableDisposable.upstreamDisposable, delayed);
        return runnableDisposable;
    }

    @Override
    public final Disposable schedulePeriodically(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            try {
                RunnerTask task = new RunnerTask(runnable);
                // scheduleAtFixedRate measures each period from the start of the previous run;
                // RunnerTask keeps the resulting Future.
                task.setFuture(((ScheduledExecutorService) executor).scheduleAtFixedRate(task, delay, period, timeUnit));
                return task;
            } catch (RejectedExecutionException e) {
                Analytics4.reportError(e);
                return SingleErrorSignal.INSTANCE;
            }
        }
        // Executors without their own scheduling fall back to the inherited Scheduler4
        // implementation.
        return super.schedulePeriodically(runnable, delay, period, timeUnit);
    }
}
