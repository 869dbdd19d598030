/*
 * Makes a SeekState's stream seekable. Duration is totalSamples times 1,000,000 over sampleRate. A
 * byte position for a time is estimated linearly between startPosition and endPosition in
 * proportion to the sample index.
 */
package unnamed;

public final class SeekMapAdapter implements SeekableMap {
    public final SeekState owner;

    public SeekMapAdapter(SeekState owner) {
        this.owner = owner;
    }

    public final long getDurationUs() {
        SeekState state = this.owner;
        TrackSampleReader reader = (TrackSampleReader) state.reader;
        return (state.totalSamples * 1000000L) / reader.sampleRate;
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        SeekState state = this.owner;
        TrackSampleReader reader = (TrackSampleReader) state.reader;
        // For example, with sampleRate 10,000, 100,000 samples, start 0, end 1,000,000 and timeUs
        // 5,000,000, samplePosition is 50,000, the estimate is 500,000 - 30,000 = 470,000, and
        // time 0 clamps to 0.
        long samplePosition = (reader.sampleRate * timeUs) / 1000000;
        long endPosition = state.endPosition;
        long startPosition = state.startPosition;
        // Linear estimate between start and end, backed off by 30000 and kept inside the range.
        TimePosition position = new TimePosition(timeUs, ArrayUtils.constrain(((((endPosition - startPosition) * samplePosition) / state.totalSamples) + startPosition) - 30000, startPosition, endPosition - 1));
        return new SeekPoints(position, position);
    }

    public final boolean isSeekable() {
        return true;
    }
}
