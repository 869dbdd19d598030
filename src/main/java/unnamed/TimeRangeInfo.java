/*
 * Immutable time range with a segment list, whose end time is worked out once in the constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeRangeInfo {
    public final long duration;
    public final long endTime;
    public final ImmutableList segmentList;
    public final long startTime;

    public TimeRangeInfo(long startTime, long duration, List segmentList) {
        // The segments are copied into an ImmutableList, so later changes to the caller's list do
        // not show here.
        this.segmentList = ImmutableList.copyOf(segmentList);
        this.startTime = startTime;
        this.duration = duration;
        // -9223372036854775807L marks an unset time
        this.endTime = (startTime == -9223372036854775807L || duration == -9223372036854775807L)
                ? -9223372036854775807L
                : (startTime + duration);
    }
}
