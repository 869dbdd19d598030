/*
 * Segment base backed by an explicit list of segments. The count is the list size whatever the
 * duration, and segment numbers map to list indexes counted from startNumber.
 */
package unnamed;

import java.util.List;

public final class ExplicitSegmentBase extends SegmentBase {

    public final List segments;

    @Override
    public final long getSegmentCount(long durationUs) {
        return segments.size();
    }

    @Override
    public final Segment getSegment(ChunkSegmentIndex segmentIndex, long segmentNumber) {
        // Example: with startNumber 3, segment number 5 reads list index 2. A number below
        // startNumber gives a negative index, and the list's get throws.
        int index = (int) (segmentNumber - startNumber);
        return (Segment) segments.get(index);
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    public ExplicitSegmentBase(Segment initialization, long timescale, long presentationTimeOffset, long firstNumber, long lastNumber, List timeline, long availabilityOffset, List segments, long bufferDepth, long periodStart) {
        super(initialization, timescale, presentationTimeOffset, firstNumber, lastNumber, timeline, availabilityOffset, bufferDepth, periodStart);
        this.segments = segments;
    }
}
