/*
 * An immutable record of a count, enabled and pending flags, and a long timestamp, all fixed at
 * construction.
 */
package unnamed;

public final class ScheduleState {
    public final long timestamp;
    public final int count;
    public final boolean enabled;
    public final boolean pending;

    public ScheduleState(int count, boolean enabled, boolean pending, long timestamp) {
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
        this.pending = pending;
    }
}
