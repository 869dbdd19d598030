/*
 * Base that forwards each SeekPositionMap query to a wrapped map; subclasses may override the
 * duration and seek-point lookups, while isSeekable is final.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SeekPositionMap {

    public final SeekPositionMap delegate;

    public ForwardingSeekMap(SeekPositionMap seekMap) {
        this.delegate = seekMap;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }
}
