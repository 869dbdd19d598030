/*
 * Immutable value holding a timestamp in milliseconds, a count and an enabled flag.
 */
package unnamed;

public final class TimestampedFlag2 {
    public final boolean enabled;
    public final int count;
    public final long timestampMillis;

    public TimestampedFlag2(long timestampMillis, int count, boolean enabled) {
        this.timestampMillis = timestampMillis;
        this.enabled = enabled;
        this.count = count;
    }
}
