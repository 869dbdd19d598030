/*
 * Seek table built from parallel arrays of 512 offsets and timestamps. Timestamps count steps of
 * durationUs / timeScale. getSeekPoints turns a time into steps, finds a slot with
 * binarySearchFloor and returns that point, alone or paired with the next.
 */
package unnamed;

public final class SeekIndex {
    public int readIndex;
    public int lastFound;
    public int seekCount;
    public long[] offsets;
    public int cacheIndex;
    public int writeIndex;
    public int[] timestamps;
    public final long durationUs;
    public final int fourccAltTag;
    public final int fourccTag;
    public final Format format;
    public final int timeScale;

    public SeekIndex(int fourCC, int size, long duration, int timescale, Format format) {
        ListUtils2.checkArgument(size == 1 || size == 2);
        this.durationUs = duration;
        this.timeScale = timescale;
        this.format = format;
        // Puts two ASCII digits of fourCC in the low bytes, ones above tens. For example, 12 gives
        // i = 50 << 8 and i2 = 0x3231; this holds for 0 to 99.
        int i = ((fourCC % 10) + 48) << 8;
        int i2 = ((fourCC / 10) + 48) | i;
        this.fourccTag = i2 | (size == 2 ? 1667497984 : 1651965952);
        this.fourccAltTag = size == 2 ? (98 << 24) | i2 | (100 << 16) : -1;
        this.offsets =  new long[512];
        this.timestamps =  new int[512];
    }

    public final TimePosition getSeekPoint(int index) {
        // The step is divided out first and truncates. With durationUs 1000000 and timeScale 30
        // the step is 33333, so timestamp 3 maps to 99999.
        long timeUs = ((this.durationUs * 1) / this.timeScale) * this.timestamps[index];
        long position = this.offsets[index];
        return new TimePosition(timeUs, position);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        // durationUs must be at least timeScale; otherwise the step is 0 and this division throws
        // ArithmeticException.
        int target = (int) (timeUs / ((this.durationUs * 1) / this.timeScale));
        int found = ArrayUtils.binarySearchFloor(this.timestamps, target, true, true);
        if (this.timestamps[found] == target) {
            TimePosition timePosition = getSeekPoint(found);
            return new SeekPoints(timePosition, timePosition);
        }
        TimePosition timePosition1 = getSeekPoint(found);
        // Between entries, the next slot is the upper point. Past the arrays' end, the found point
        // is used twice.
        int next = found + 1;
        return next < this.offsets.length ? new SeekPoints(timePosition1, getSeekPoint(next)) : new SeekPoints(timePosition1, timePosition1);
    }
}
