/*
 * Seek map whose behaviour depends on kind, and both kinds report themselves seekable. Kind 0
 * returns the stored duration and, for a seek time, keeps the seek points with the smallest first
 * position across all readers of a StreamExtractor. Any other kind uses a FrameFormat's table of
 * sample indices and positions. It maps the seek time to the table entry at or before it, converts
 * that entry back to microseconds, and adds the stored long field to positions as an offset.
 */
package unnamed;

public final class SeekMapAdapter3 implements SeekMap {
    public final int kind;
    public final Object source;
    public final long durationUs;

    public SeekMapAdapter3(Object obj, long j, int i) {
        kind = i;
        source = obj;
        this.durationUs = j;
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        switch (kind) {
            case 0:
                return durationUs;
            default:
                return ((FrameFormat) source).getDurationUs();
        }
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long j) {
        switch (kind) {
            case 0: {
                StreamExtractor extractor = (StreamExtractor) source;
                // readers[0] is read unchecked, so the extractor must hold at least one reader.
                SeekPoints seekPoints = extractor.readers[0].getSeekPoints(j);
                for (int i = 1; i < extractor.readers.length; i++) {
                    SeekPoints seekPoints2 = extractor.readers[i].getSeekPoints(j);
                    // Only a strictly smaller first position replaces the current choice, so on
                    // ties the earlier reader wins.
                    if (seekPoints2.first.position < seekPoints.first.position) {
                        seekPoints = seekPoints2;
                    }
                }
                return seekPoints;
            }
            default: {
                FrameFormat asfHeader = (FrameFormat) source;
                ListUtils2.checkStateNotNull((LongArrayPair) asfHeader.table);
                LongArrayPair longArrayPair = (LongArrayPair) asfHeader.table;
                long[] first = longArrayPair.first;
                long[] second = longArrayPair.second;
                // Microseconds become a sample index clamped to 0 through frameCount - 1; at 44100
                // Hz, 2,000,000 us gives index 88200. The search returns the last table entry at
                // or below that index, and -1 is treated as position 0.
                int j2 = ArrayUtils.binarySearchFloor(first, ArrayUtils.constrain(asfHeader.sampleRate * j / 1000000L, 0L, asfHeader.frameCount - 1L), false);
                long j4 = j2 == -1 ? 0L : first[j2];
                long j3 = j2 != -1 ? second[j2] : 0L;
                int sampleRate = asfHeader.sampleRate;
                // Converts the entry's sample index back to time; 88200 * 1000000 / 44100 gives
                // 2,000,000 us.
                long timeUs = j4 * 1000000L / sampleRate;
                TimePosition timePosition = new TimePosition(timeUs, j3 + this.durationUs);
                // An exact time hit, or the last table entry, yields a single seek point.
                // Otherwise the next entry is added as the upper bound.
                if (timeUs == j || j2 == first.length - 1) {
                    return new SeekPoints(timePosition, timePosition);
                }
                int i2 = j2 + 1;
                TimePosition timePosition2 = new TimePosition(first[i2] * 1000000L / sampleRate, this.durationUs + second[i2]);
                return new SeekPoints(timePosition, timePosition2);
            }
        }
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        switch (kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
