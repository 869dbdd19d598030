/*
 * Seek map that interpolates between time and byte position through a 100-entry table. Each entry
 * gives the byte position at one percent of the duration, on a 0-256 scale of dataSize. Without a
 * table only time 0 at the first block is offered. getSeekPoints and getTimeUs run the same linear
 * interpolation in opposite directions.
 */
package unnamed;

public final class TableSeekMap implements SeekMap3 {
    public final long startPosition;
    public final int blockSize;
    public final long durationUs;
    public final long[] seekTable;
    public final long dataSize;
    public final long endPosition;

    public TableSeekMap(long startPosition, int blockSize, long durationUs, long dataSize, long[] seekTable) {
        this.startPosition = startPosition;
        this.blockSize = blockSize;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        // A dataSize of -1 means the length is unknown, and the end is then also -1.
        if (dataSize != -1) {
            endPosition = startPosition + dataSize;
        } else {
            endPosition = -1;
        }
    }

    @Override
    public final long getDataEnd() {
        return endPosition;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPointRange getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // With no table, every request lands on time 0 just past the first block.
            TimePosition t = new TimePosition(0, startPosition + blockSize);
            return new SeekPointRange(t, t);
        } else {
            long clampedTimeUs = NumericUtils.constrainValue(timeUs, 0L, durationUs);
            // Worked example: duration 1000000 us, time 255000 gives 25.5 percent.
            double timePercent = clampedTimeUs * 100.0 / durationUs;
            double offsetPercent = 0;
            if (timePercent <= 0.0) {
                offsetPercent = 0;
            } else if (timePercent >= 100) {
                offsetPercent = 256;
            } else {
                int index = (int) timePercent;
                long[] table = seekTable;
                CommonUtils3.checkNotNullState(table);
                double offsetPercentBefore = table[index];
                // Index 99 has no next entry, so the full scale of 256 is its upper bound.
                double offsetPercentAfter = index == 99 ? 256 : table[index + 1];
                // With table[25]=60 and table[26]=64, half the way between gives 62.
                offsetPercent = offsetPercentBefore + ((timePercent - index) * (offsetPercentAfter - offsetPercentBefore));
            }
            double nextSampleOffset = offsetPercent / 256d;
            // 62/256 of a dataSize of 25600 gives byte 6200.
            long approxBytesPerFrame = Math.round(nextSampleOffset * dataSize);
            // The offset is kept past the first block and inside the data.
            approxBytesPerFrame = NumericUtils.constrainValue(approxBytesPerFrame, blockSize, dataSize - 1);
            TimePosition t = new TimePosition(clampedTimeUs, startPosition + approxBytesPerFrame);
            return new SeekPointRange(t, t);
        }
    }

    @Override
    public final long getTimeUs(long position) {
        long sampleOffset = position - startPosition;
        // Positions within the first block map to time 0, as does any position when there is no
        // table.
        if (!isSeekable() || sampleOffset <= blockSize) {
            return 0;
        }
        long[] table = seekTable;
        CommonUtils3.checkNotNullState(table);
        double offsetPercent = sampleOffset * 256.0 / dataSize;
        // Byte 6200 of 25600 maps back to 62 on the 256 scale; the floor search finds index 25,
        // whose entry is 60.
        int seekTableIndex = NumericUtils.binarySearchFloor(table, (long) offsetPercent, true);
        // Index 25 of a 1000000 us stream starts at 250000 us, and the next index at 260000.
        long currentTimeUs = (seekTableIndex * durationUs) / 100;
        long currentSamplePercent = table[seekTableIndex];
        int nextIndex = seekTableIndex + 1;
        long nextTimeUs = (durationUs * nextIndex) / 100;
        long nextSamplePercent;
        if (seekTableIndex == 99) {
            nextSamplePercent = 256;
        } else {
            nextSamplePercent = table[nextIndex];
        }
        double sampleIndexInsideInterval = 0;
        // Equal neighbouring entries would divide by zero, so the fraction stays 0 and the start
        // time of the interval is used.
        if (currentSamplePercent != nextSamplePercent) {
            sampleIndexInsideInterval = (offsetPercent - currentSamplePercent) / (nextSamplePercent - currentSamplePercent);
        }
        // Fraction (62-60)/(64-60)=0.5 gives 255000 us, matching the forward example.
        return currentTimeUs + Math.round(sampleIndexInsideInterval * (nextTimeUs - currentTimeUs));
    }

    @Override
    public final boolean isSeekable() {
        return seekTable != null;
    }
}
