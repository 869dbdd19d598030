/*
 * Maps between sample time units and byte offsets for one stream, using two parallel arrays sized
 * for 512 entries. The constructor derives the stream's chunk tags from its number and version.
 * getSeekPoint turns an index into a time and offset, and getSeekPoints brackets a target time
 * with the points at the floor index and the one after it.
 */
package unnamed;

public final class SeekIndex2 {
    public final ChunkSink track;
    public final long durationUs;
    public final int timescale;
    public final int fourcc;
    public final int fourccAlt;
    public int[] sampleTimeUnits;
    public long[] sampleOffsets;
    public int searchStart;
    public int searchEnd;
    public int currentIndex;
    public int lastIndex;
    public int pendingSamples;

    public SeekIndex2(int number, int version, long durationUs, int timescale, ChunkSink track) {
        // Only versions 1 and 2 are accepted, and the base tag and alternate tag both depend on
        // it.
        Preconditions3.checkArgument(version == 1 || version == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.track = track;
        int base = version == 2 ? 1667497984 : 1651965952;
        // Two ASCII digits of the stream number, low digit in the second byte
        int streamTag = (number % 10 + '0') << 8 | (number / 10 + '0');
        fourcc = base | streamTag;
        // The alternate tag exists only for version 2; version 1 stores -1.
        fourccAlt = version == 2 ? streamTag | 0x62640000 : -1;
        sampleOffsets = new long[512];
        sampleTimeUnits = new int[512];
    }

    public final SampleSeekPoint getSeekPoint(int sampleIndex) {
        // Integer division happens first: durationUs 10000000 with timescale 100 gives 100000 per
        // unit, so 5 units give 500000 us.
        long timeUs = durationUs * 1 / timescale * sampleTimeUnits[sampleIndex];
        return new SampleSeekPoint(timeUs, sampleOffsets[sampleIndex]);
    }

    public final SampleSeekRange getSeekPoints(long timeUs) {
        // Inverse of the above: 500000 us divided by 100000 gives 5 units.
        int targetSampleTimeMs = (int) ((timeUs * 1) / ((durationUs * 1) / timescale));
        int index = Util2.binarySearchFloor(sampleTimeUnits, targetSampleTimeMs, true, true);
        // An exact hit returns the same point as both bounds.
        if (sampleTimeUnits[index] == targetSampleTimeMs) {
            SampleSeekPoint point = getSeekPoint(index);
            return new SampleSeekRange(point, point);
        }
        SampleSeekPoint currentPoint = getSeekPoint(index);
        int leftIndex = index + 1;
        // Otherwise the floor point is paired with the next one while that index fits the array,
        // or with itself at the end.
        if (leftIndex < sampleOffsets.length) {
            return new SampleSeekRange(currentPoint, getSeekPoint(leftIndex));
        }
        return new SampleSeekRange(currentPoint, currentPoint);
    }
}
