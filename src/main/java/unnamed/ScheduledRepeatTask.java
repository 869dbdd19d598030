/*
 * Runnable that runs a task and then reschedules itself at a fixed period on a worker, storing
 * each new schedule handle in a slot. Ticks are computed as runCount times the period plus an
 * adjustment, so delays do not add up over runs. If the wall clock has jumped backward, or forward
 * past one period plus the drift tolerance, the schedule restarts from the current time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledRepeatTask implements Runnable {

    public long runCount;

    public final Queue scheduler;

    public final Runnable task;

    public final DisposableSlot clock;

    public final long periodNanos;

    public long lastTickNanos;

    public long adjustment;


    @Override
    public final void run() {
        this.task.run();
        final DisposableSlot disposable = this.clock;
        // Once the slot is disposed, rescheduling stops, although the task has still run this
        // time.
        if (disposable.isDisposed()) return;
        final TimeUnit unit = TimeUnit.NANOSECONDS;
        final Queue worker = this.scheduler;
        final long nowNanos = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        final long drift = SchedulerSettings.CLOCK_DRIFT_TOLERANCE_NANOS;
        final long lastRunTime = this.lastTickNanos;
        final long periodNanos = this.periodNanos;
        final long nextTick;
        // Example with a period of 1 s and a last tick at 10 s: now 10.2 s is in range, so the
        // next tick is runCount × 1 s + adjustment; now 13 s is past 11 s plus drift, so the next
        // tick becomes 14 s.
        if (nowNanos + drift >= lastRunTime && nowNanos < lastRunTime + periodNanos + drift) {
            nextTick = (++this.runCount) * periodNanos + this.adjustment;
        } else {
            // clock jumped: restart the schedule from the current time
            nextTick = nowNanos + periodNanos;
            // Rebasing the adjustment keeps the formula runCount × period + adjustment true for
            // the new start, so later ticks follow on from it.
            this.adjustment = nextTick - periodNanos * (++this.runCount);
        }
        this.lastTickNanos = nowNanos;
        // The delay is the next tick minus now, and the new handle is placed in the slot.
        DisposableHelper.replace(disposable, worker.schedule(this, nextTick - nowNanos, unit));
    }


    public ScheduledRepeatTask(final Queue worker, final long adjustment, final Runnable task, final long firstTickNanos, final DisposableSlot disposable, final long periodNanos) {
        super();
        this.scheduler = worker;
        this.task = task;
        this.clock = disposable;
        this.periodNanos = periodNanos;
        this.lastTickNanos = firstTickNanos;
        this.adjustment = adjustment;
    }

}
