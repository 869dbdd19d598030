/*
 * Maps playback time to byte offsets using parallel arrays of chunk offsets and start times, and
 * returns the one or two seek points around a requested time. When the first time is above zero, a
 * point at time 0 and offset 0 is put first, so times before the first chunk still resolve. An
 * empty table makes the map unseekable and returns tqb.c as both points.
 */
package unnamed;

public final class ChunkSeekMap implements SeekMap2 {
    public final LongList offsetList;
    public final LongList timeList;
    public long durationUs;

    public ChunkSeekMap(long[] offsets, long[] timesUs, long durationUs) {
        // Offsets and times must pair up one to one.
        Preconditions4.r(offsets.length == timesUs.length);
        int length = timesUs.length;
        if (length > 0 && timesUs[0] > 0) {
            LongList longList = new LongList(length + 1);
            this.offsetList = longList;
            LongList longList2 = new LongList(length + 1);
            this.timeList = longList2;
            longList.a(0L);
            longList2.a(0L);
        } else {
            this.offsetList = new LongList(length);
            this.timeList = new LongList(length);
        }
        this.offsetList.b(offsets);
        this.timeList.b(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final ObjectPair getSeekPoints(long timeUs) {
        if (this.timeList.b == 0) {
            tqb seekPoint = tqb.c;
            return new ObjectPair(seekPoint, seekPoint);
        }
        // Uses the entry Flags2.b selects for timeUs. An exact time match or the last entry
        // returns that single point twice; otherwise the next entry becomes the second point. With
        // times 0, 1000 and 2000, if 1500 maps to index 1, the pair is 1000 and 2000.
        int index = Flags2.b(this.timeList, timeUs);
        long pointTimeUs = this.timeList.c(index);
        LongList longList = this.offsetList;
        tqb seekPoint2 = new tqb(pointTimeUs, longList.c(index));
        if (pointTimeUs == timeUs || index == this.timeList.b - 1) {
            return new ObjectPair(seekPoint2, seekPoint2);
        }
        int i = index + 1;
        return new ObjectPair(seekPoint2, new tqb(this.timeList.c(i), longList.c(i)));
    }

    @Override
    public final boolean isSeekable() {
        // Seekable once at least one entry exists; an empty input adds no zero point.
        return this.timeList.b > 0;
    }
}
