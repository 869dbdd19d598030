/*
 * Describes a timed span and its segments, keeping a read-only copy of the list and deriving the
 * end time.
 */
package unnamed;

import java.util.List;

public final class SegmentInfo {
    public final long startTimeMs;
    public final ReadOnlyList segments;
    public final long durationMs;
    public final long endTimeMs;

    public SegmentInfo(long startTimeMs, long durationMs, List segments) {
        this.segments = ReadOnlyList.copyOf(segments);
        this.startTimeMs = startTimeMs;
        this.durationMs = durationMs;
        // -9223372036854775807L marks an unset time
        if (startTimeMs != -9223372036854775807L && durationMs != -9223372036854775807L) {
            this.endTimeMs = startTimeMs + durationMs;
        } else {
            this.endTimeMs = -9223372036854775807L;
        }
    }
}
