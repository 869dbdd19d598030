/*
 * Immutable record that pairs a timeline source with an index and a long timestamp, all set at
 * construction.
 */
package unnamed;

public final class ScheduledItem2 {

    public final TimelineSource source;

    public final int index;

    public final long timestamp;

    public ScheduledItem2(TimelineSource source, int n, long l) {
        this.source = source;
        this.index = n;
        this.timestamp = l;
    }
}
