/*
 * Pairs a Runnable with a time, and its natural order sorts tasks by that time, earliest first.
 */
package unnamed;

public final class ScheduledTask implements Comparable {

    public final Runnable task;

    public final long time;

    public ScheduledTask(long time, Runnable runnable) {
        this.task = runnable;
        this.time = time;
    }

    @Override
    public final int compareTo(Object object) {
        long otherTime = ((ScheduledTask) object).time;
        // Long.compare avoids the overflow that subtracting two far-apart times could cause.
        return Long.compare(this.time, otherTime);
    }
}
