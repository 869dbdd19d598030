/*
 * Groups entries under one timestamp and orders groups by timestamp in ascending order.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampedEntries implements Comparable {

    /**
     * The starting value is Long.MIN_VALUE + 1.
     */
    public long timestamp = -9223372036854775807L;

    public final ArrayList entries = new ArrayList();

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for any other type.
        TimestampedEntries timestampedEntries = (TimestampedEntries) obj;
        return Long.compare(this.timestamp, timestampedEntries.timestamp);
    }
}
