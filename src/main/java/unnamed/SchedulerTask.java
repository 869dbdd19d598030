/*
 * Captures a task, delay, period and unit; schedule submits the task to the holder's executor,
 * wrapped in an ExecutorRunnable bound to the given dispatcher, at a fixed rate for mode 0 and
 * with a fixed delay otherwise.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerTask implements Scheduler3 {
    public final int mode;
    public final ScheduledExecutorHolder holder;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public SchedulerTask(ScheduledExecutorHolder holder, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(MultiDispatcher dispatcher) {
        switch (this.mode) {
            case 0:
                ScheduledExecutorHolder holder = this.holder;
                // Fixed rate counts the period from one start to the next; a late run starts late
                // but never overlaps.
                return holder.executor.scheduleAtFixedRate(new ExecutorRunnable(holder, this.task, dispatcher, 0), this.initialDelay, this.period, this.unit);
            default:
                ScheduledExecutorHolder holder2 = this.holder;
                // Fixed delay counts the period from the end of one run to the start of the next.
                return holder2.executor.scheduleWithFixedDelay(new ExecutorRunnable(holder2, this.task, dispatcher, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
