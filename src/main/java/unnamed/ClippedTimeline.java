/*
 * Restricts a timeline that has exactly one window to the span between a start and an end position
 * in microseconds. The constructor checks and resolves the bounds once and stores startUs, endUs,
 * the clipped durationUs and isDynamic. getPeriod and getWindow then read the wrapped timeline's
 * only period or window and rewrite its positions and durations against those bounds. Bad input is
 * rejected with ClippingException codes 0, 1 and 2.
 */
package unnamed;

public final class ClippedTimeline extends TimelineWrapper {

    public final long durationUs;
    public final long startUs;
    public final long endUs;
    public final boolean isDynamic;

    /**
     * Code 0 is thrown when the wrapped timeline has other than one window, code 1 when a nonzero
     * start is asked of a window that is neither seekable nor dynamic, and code 2 when the start
     * lies past the resolved end.
     */
    public ClippedTimeline(AdConfig2 timeline, long startPositionUs, long endPositionUs) throws ClippingException {
        super(timeline);
        if (timeline.getWindowCount() != 1) {
            throw new ClippingException(0);
        } else {
            WindowInfo window = timeline.getWindow(0, new WindowInfo(), 0L);
            startPositionUs = Math.max(0L, startPositionUs);
            if (!window.isSeekable && startPositionUs != 0L && !window.isDynamic) {
                throw new ClippingException(1);
            } else {
                long resolvedEndUs;
                // Long.MIN_VALUE as the end means the clip runs to the window's end, e.g. start
                // 2_000_000 in a 10_000_000 window gives endUs 10_000_000 and durationUs
                // 8_000_000.
                if (endPositionUs == Long.MIN_VALUE) {
                    resolvedEndUs = window.durationUs;
                } else {
                    resolvedEndUs = Math.max(0L, endPositionUs);
                }
                long windowDurationUs = window.durationUs;
                // Capping the end and the start-after-end check apply only when the window
                // duration is not -9223372036854775807; otherwise the end stays as resolved.
                if (windowDurationUs != -9223372036854775807L) {
                    if (resolvedEndUs > windowDurationUs) {
                        resolvedEndUs = windowDurationUs;
                    }

                    if (startPositionUs > resolvedEndUs) {
                        throw new ClippingException(2);
                    }
                }

                startUs = startPositionUs;
                endUs = resolvedEndUs;
                durationUs = (endUs == -9223372036854775807L) ? -9223372036854775807L : (endUs - startUs);
                // The clip is dynamic only when the wrapped window is live and the clip reaches
                // its end, either because endUs is -9223372036854775807 or because it equals a
                // known window duration.
                isDynamic = window.isLive && (endUs == -9223372036854775807L || windowDurationUs != -9223372036854775807L && endUs == windowDurationUs);
            }
        }
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        // The period index is ignored and period 0 is always read; with position 0 and startUs
        // 2_000_000 the offset is -2_000_000 and the period duration 8_000_000 + 2_000_000 =
        // 10_000_000.
        timeline.getPeriod(0, period, setIds);
        long offsetInWindow = period.positionInWindowUs - startUs;
        long duration = durationUs != -9223372036854775807L ? (durationUs - offsetInWindow) : -9223372036854775807L;
        period.set(period.id, period.uid, 0, duration, offsetInWindow, AdPlaybackState.NONE, false);
        return period;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        window.isLive = isDynamic;
        // Clamps the default position into startUs..endUs and makes it relative to the clip, e.g.
        // default 1_000_000 with start 2_000_000 and end 10_000_000 becomes 0.
        if (window.defaultPositionUs != -9223372036854775807L) {
            window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
            if (endUs != -9223372036854775807L) {
                window.defaultPositionUs = Math.min(window.defaultPositionUs, endUs);
            }
            window.defaultPositionUs -= startUs;
        }

        long startMs = ArrayUtils.usToMs(startUs);

        // Wall-clock start times move forward by the clip start in milliseconds, unless they hold
        // -9223372036854775807.
        if (window.presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs += startMs;
        }

        if (window.windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs += startMs;
        }
        return window;
    }
}
