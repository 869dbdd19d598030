/*
 * Delegates to the wrapped SeekMap through ForwardingSeekMap, but reports the TimelineSource's
 * durationUs, read afresh on each getDurationUs call.
 */
package unnamed;

public final class DurationForwardingTimeline extends ForwardingSeekMap {
    public final TimelineSource setMediaSource;

    public DurationForwardingTimeline(TimelineSource timelineSource, SeekMap seekMap) {
        super(seekMap);
        this.setMediaSource = timelineSource;
    }

    @Override
    public final long getDurationUs() {
        return this.setMediaSource.durationUs;
    }
}
