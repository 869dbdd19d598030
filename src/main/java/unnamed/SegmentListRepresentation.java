/*
 * Representation whose segments come from an explicit list, so the segment count and each segment
 * are read directly from that list instead of being computed.
 */
package unnamed;

import java.util.List;

public final class SegmentListRepresentation extends jrb {
    public final List segments;

    public SegmentListRepresentation(tqa initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, List supplementalProperties, long availabilityTimeOffsetUs, List segments, long periodStartUs, long periodDurationUs) {
        super(initialization, timescale, presentationTimeOffset, startNumber, endNumber, supplementalProperties, availabilityTimeOffsetUs, periodStartUs, periodDurationUs);
        this.segments = segments;
    }

    @Override
    public final long e(long periodDurationUs) {
        // The count is the list size and does not depend on periodDurationUs.
        return (long)this.segments.size();
    }

    @Override
    public final tqa i(u5b representation, long sequenceNumber) {
        // Sequence numbers are offset by inherited field d; for example, with d = 5, number 7 maps
        // to list index 2. A number outside the list throws IndexOutOfBoundsException.
        int segmentNum = ((int)(sequenceNumber - this.d));
        return (tqa)this.segments.get(segmentNum);
    }

    @Override
    public final boolean j() {
        return true;
    }
}
