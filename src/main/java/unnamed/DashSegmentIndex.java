/*
 * A media representation that acts as its own segment index and answers every index query from the
 * SegmentListSource it is given. Most methods forward directly to that source. getSegmentNum
 * combines several source calls, and getSegmentUrl passes this object back to the source. The
 * initialization URI and reference are always null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DashSegmentIndex extends MediaRepresentation implements SegmentIndex {
    public final SegmentListSource index;

    /**
     * The same segmentSource goes to the super constructor and is also kept in index, and every
     * lookup below reads that index.
     */
    public DashSegmentIndex(io.bidmachine.media3.common.b source, ImmutableList2 baseList, SegmentListSource segmentSource, ArrayList firstList, List secondList, List thirdList) {
        super(source, baseList, segmentSource, firstList, secondList, thirdList);
        this.index = segmentSource;
    }

    @Override
    public String getInitializationUri() {
        return null;
    }

    @Override
    public SegmentIndex asIndex() {
        return this;
    }

    @Override
    public SegmentReference getInitialization() {
        return null;
    }

    @Override
    public long getFirstSegmentNum(long first, long second) {
        return this.index.getFirstSegmentNum(first, second);
    }

    @Override
    public long getSegmentCount(long first, long second) {
        return this.index.getSegmentCount(first, second);
    }

    /**
     * If the source has a timeline, this returns the fixed value one above Long.MIN_VALUE.
     * Otherwise the end segment is the segment count plus the available count. That segment's time
     * and the first segment number are added, and timeOffsetUs is subtracted. For example, with
     * count 5 and 3 available, endSegment is 8. If getTimeUs(8) is 16000, getFirstSegmentNum(8,
     * first) is 2 and timeOffsetUs is 1000, the result is 15002.
     */
    @Override
    public long getSegmentNum(long first, long second) {
        SegmentListSource source = this.index;
        if (source.timeline != null) {
            return -9223372036854775807L;
        }
        long count = source.getSegmentCount(first, second);
        long endSegment = source.getAvailableSegmentCount(first, second) + count;
        long timeUs = source.getTimeUs(endSegment);
        return (source.getFirstSegmentNum(endSegment, first) + timeUs) - source.timeOffsetUs;
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return this.index.getTimeUs(segmentNum);
    }

    @Override
    public long getSegmentDurationUs(long first, long second) {
        return this.index.getSegmentDurationUs(first, second);
    }

    @Override
    public long getSegmentStartTime(long segmentNum) {
        return this.index.getSegmentStartTime(segmentNum);
    }

    @Override
    public long getPeriodDurationUs() {
        return this.index.periodDurationUs;
    }

    @Override
    public SegmentReference getSegmentUrl(long segmentNum) {
        return this.index.getSegmentUrl(this, segmentNum);
    }

    @Override
    public boolean isExplicit() {
        return this.index.isExplicit();
    }

    @Override
    public long getAvailableSegmentCount(long first, long second) {
        return this.index.getAvailableSegmentCount(first, second);
    }
}
