/*
 * Passes period and window lookups through to the wrapped timeline source via the forwarding base.
 * It then marks the returned period as flagged or the returned window as seeking, and returns the
 * same object the caller passed in.
 */
package unnamed;

public final class FlaggedTimeline extends ForwardingTimeline {

    public FlaggedTimeline(TimelineSource timelineSource) {
        super(timelineSource);
    }

    @Override // unnamed.ForwardingTimeline
    public final Period2 getPeriod(int i, Period2 period2, boolean z) {
        super.getPeriod(i, period2, z);
        period2.flagged = true;
        return period2;
    }

    @Override // unnamed.ForwardingTimeline
    public final PlaybackInfo2 getWindow(int i, PlaybackInfo2 playbackInfo2, long j) {
        super.getWindow(i, playbackInfo2, j);
        playbackInfo2.isSeeking = true;
        return playbackInfo2;
    }
}
