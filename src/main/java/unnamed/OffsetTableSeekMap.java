/*
 * Seek map over parallel tables of times in microseconds and byte positions that answers a time
 * with the table entries around it. The constructor checks that both tables have the same length
 * and may pad them, and getSeekPoints then searches the times table.
 */
package unnamed;

public final class OffsetTableSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] positions;
    public final boolean seekable;
    public final long[] timesUs;

    public OffsetTableSeekMap(long[] positions, long[] timesUs, long durationUs) {
        CommonUtils.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        boolean hasEntries = length > 0;
        // Seekable only if the caller passed at least one entry; the count is taken before any
        // padding.
        this.seekable = hasEntries;
        if (hasEntries && timesUs[0] > 0) {
            // Prepend a zero entry so the table starts at time and position zero.
            int i = length + 1;
            long[] paddedPositions = new long[i];
            this.positions = paddedPositions;
            long[] paddedTimes = new long[i];
            this.timesUs = paddedTimes;
            // The copies shift each entry up by one and index 0 of the new arrays stays 0 by
            // default, e.g. times {500, 1000} become {0, 500, 1000}.
            System.arraycopy(positions, 0, paddedPositions, 1, length);
            System.arraycopy(timesUs, 0, paddedTimes, 1, length);
        } else {
            this.positions = positions;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!this.seekable) {
            TimePosition timePosition = TimePosition.ZERO;
            return new SeekPoints(timePosition, timePosition);
        }
        long[] times = this.timesUs;
        int floorIndex = ArrayUtils.floorIndex(times, timeUs, true);
        long floorTimeUs = times[floorIndex];
        TimePosition floorPoint = new TimePosition(floorTimeUs, this.positions[floorIndex]);
        // An exact match or the last entry returns one point twice; otherwise the next entry is
        // the upper bound, e.g. a floor of 500 for a request of 700 gives the 500 and 1000
        // entries.
        if (floorTimeUs == timeUs || floorIndex == times.length - 1) {
            return new SeekPoints(floorPoint, floorPoint);
        }
        int i = floorIndex + 1;
        return new SeekPoints(floorPoint, new TimePosition(times[i], this.positions[i]));
    }
}
