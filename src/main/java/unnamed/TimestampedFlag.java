/*
 * Immutable record of a flag with its timestamp and priority; the constructor takes priority
 * before enabled.
 */
package unnamed;

public final class TimestampedFlag {
    public final long timestamp;
    public final boolean enabled;

    public final int priority;

    public TimestampedFlag(long timestamp, int priority, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.priority = priority;
    }
}
