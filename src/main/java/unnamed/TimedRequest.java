/*
 * Immutable holder pairing an AdConfig2 source with a count and a timestamp; all three fields are
 * final and set only by the constructor.
 */
package unnamed;

public final class TimedRequest {
    public final AdConfig2 source;
    public final int count;
    public final long timestamp;

    public TimedRequest(AdConfig2 source, int count, long timestamp) {
        this.source = source;
        this.count = count;
        this.timestamp = timestamp;
    }
}
