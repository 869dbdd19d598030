/*
 * Wraps a timeline and changes it in one of two modes fixed by the constructor. Mode 0 rewrites
 * each fetched period depending on whether its window is live, using a private scratch window;
 * mode 1 stamps a media item onto each fetched window. The other method in each mode simply
 * delegates.
 */
package unnamed;

public final class ModeTimeline extends WrappingTimeline {
    public final int mode;
    public final Object payload;

    public ModeTimeline(Timeline timeline) {
        super(timeline);
        this.mode = 0;
        // Scratch window reused by every getPeriod call in mode 0 for the liveness check.
        this.payload = new TimelineWindow();
    }

    public ModeTimeline(Timeline timeline, MediaItemConfig mediaItem) {
        super(timeline);
        this.mode = 1;
        this.payload = mediaItem;
    }

    @Override // unnamed.WrappingTimeline
    public Period getPeriod(int periodIndex, Period period, boolean z) {
        switch (mode) {
            case 0:
                Timeline timeline = this.timeline;
                Period period2 = timeline.getPeriod(periodIndex, period, z);
                if (timeline.getWindow(period2.windowIndex, (TimelineWindow) this.payload, 0L).isLive()) {
                    // For a live window the period is reset from its own fields with empty ad info
                    // and true as the final flag; otherwise only isPlaceholder is set.
                    period2.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdInfo.EMPTY, true);
                } else {
                    period2.isPlaceholder = true;
                }
                return period2;
            default:
                return super.getPeriod(periodIndex, period, z);
        }
    }

    @Override // unnamed.WrappingTimeline
    public TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        switch (mode) {
            case 1:
                super.getWindow(i, timelineWindow, j);
                PlaybackProperties properties = (timelineWindow.timeline = (MediaItemConfig) this.payload).playbackProperties;
                timelineWindow.getClass();
                return timelineWindow;
            default:
                return super.getWindow(i, timelineWindow, j);
        }
    }
}
