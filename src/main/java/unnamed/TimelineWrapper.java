/*
 * Forwards a timeline and adjusts what it reports, with the mode fixed by the constructor. Mode 0
 * keeps a scratch PlaybackInfo2 used to look up each period's window. Mode 1 keeps a
 * SettingsSnapshot that is attached to every window returned.
 */
package unnamed;

public final class TimelineWrapper extends ForwardingTimeline {
    public final int mode;
    public final Object payload;

    public TimelineWrapper(TimelineSource timeline) {
        super(timeline);
        this.mode = 0;
        this.payload = new PlaybackInfo2();
    }

    public TimelineWrapper(TimelineSource timeline, SettingsSnapshot settings) {
        super(timeline);
        this.mode = 1;
        this.payload = settings;
    }

    @Override
    public Period2 getPeriod(int i, Period2 period2, boolean z) {
        switch (this.mode) {
            case 0:
                TimelineSource timeline = this.timeline;
                Period2 result = timeline.getPeriod(i, period2, z);
                // A period whose window is live is reset with AdState.NONE and a true final flag,
                // and any other period is only marked as a placeholder.
                if (timeline.getWindow(result.windowIndex, (PlaybackInfo2) this.payload, 0).isLive()) {
                    result.set(period2.id, period2.uid, period2.windowIndex, period2.durationUs,
                            period2.positionInWindowUs, AdState.NONE, true);
                } else {
                    result.isPlaceholder = true;
                }
                return result;
            default:
                return super.getPeriod(i, period2, z);
        }
    }

    @Override
    public PlaybackInfo2 getWindow(int i, PlaybackInfo2 playbackInfo2, long j) {
        switch (this.mode) {
            case 1:
                // The parent fills the window first, and then the snapshot is stored on it.
                super.getWindow(i, playbackInfo2, j);
                Object obj = (playbackInfo2.snapshot = (SettingsSnapshot) this.payload).colors;
                playbackInfo2.getClass();
                return playbackInfo2;
            default:
                return super.getWindow(i, playbackInfo2, j);
        }
    }
}
