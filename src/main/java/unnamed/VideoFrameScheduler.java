/*
 * Decides, frame by frame, whether a video frame should be shown at once, released at a computed
 * time, held for a later call, or dropped, and reports that choice as an integer code. updateFrame
 * feeds each new frame time into the release helper's smoother, which keeps a primary and a
 * standby interval estimator. It then derives a delay from media time, speed and wall clock, snaps
 * it to a smoothed, vsync-aligned release time and compares the result with fixed lateness limits.
 * The value -9223372036854775807L marks a time as unset throughout.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;

public final class VideoFrameScheduler {
    /**
     * Taken from positionUs on the first updateFrame call and not changed afterwards; while the
     * position still equals it, updateFrame returns 5 without computing a release time.
     */
    public long anchorTimeUs;
    public Clock2 clock;
    /**
     * Set by requestSync to five seconds ahead and cleared by stop. While it is set and synced is
     * false, no frame renders immediately, late frames get 3 instead of 2, and skipped input is
     * counted as skipped rather than as a drop event.
     */
    public long displayDeadlineMs;
    public long lastMediaTimeUs;
    /**
     * Immediate-render policy from 0 to 3, read only when no deadline is pending or synced is
     * true; any other value makes updateFrame throw IllegalStateException.
     */
    public int mode;
    public float playbackSpeed;
    public final FrameReleaseHelper releaseHelper;
    public final MediaRenderer renderer;
    public boolean started;
    public boolean synced;
    /**
     * Despite the name, holds Util2.msToUs of elapsed realtime, and mode 3 subtracts it from a
     * value converted the same way.
     */
    public long startTimeMs;

    public VideoFrameScheduler(Context context, MediaRenderer mediaRenderer) {
        this.renderer = mediaRenderer;
        this.releaseHelper = new FrameReleaseHelper(context, 2);
        this.mode = 0;
        this.anchorTimeUs = -9223372036854775807L;
        this.lastMediaTimeUs = -9223372036854775807L;
        this.displayDeadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock2.DEFAULT;
    }

    /**
     * Returns 0 to render now, 1 when the release is at most 50 ms away, 5 when it is further off
     * or cannot be scheduled yet, 2 or 3 when more than 30 ms late, and 4 after input was skipped.
     * releaseTime receives the delay and, on the scheduling path, the release time in nanoseconds.
     */
    public final int updateFrame(long frameTimeUs, long positionUs, long elapsedRealtimeUs, long startPositionUs, boolean dropDisallowed, ReleaseTime releaseTime) {
        // Both outputs start unset, so an early return never leaves values from a previous frame.
        releaseTime.delayUs = -9223372036854775807L;
        releaseTime.releaseTimeNs = -9223372036854775807L;
        if (this.anchorTimeUs == -9223372036854775807L) {
            this.anchorTimeUs = positionUs;
        }
        // Smoothing runs once per distinct frame time; repeated calls for the same frame go
        // straight to the delay math.
        if (this.lastMediaTimeUs != frameTimeUs) {
            FrameReleaseHelper frameReleaseHelper = this.releaseHelper;
            long lastSyncIndex = frameReleaseHelper.lastSyncIndex;
            if (lastSyncIndex != -1) {
                frameReleaseHelper.syncIndex = lastSyncIndex;
                frameReleaseHelper.syncTimeNs = frameReleaseHelper.lastReleaseTimeNs;
            }
            frameReleaseHelper.frameCount++;
            Smoother smoother = (Smoother) frameReleaseHelper.smoother;
            long frameTimeNs = frameTimeUs * 1000;
            ((IntervalEstimator) smoother.primary).addSampleForKind(frameTimeNs);
            if (((IntervalEstimator) smoother.primary).hasStableRate()) {
                smoother.secondaryActive = false;
            } else if (smoother.lastSampleTime != -9223372036854775807L) {
                if (smoother.secondaryActive) {
                    IntervalEstimator secondary = (IntervalEstimator) smoother.secondary;
                    long sampleCount = secondary.sampleCount;
                    if (sampleCount != 0) {
                        // the most recent of the last 15 samples was an outlier
                        if (secondary.recentOutliers[(int) ((sampleCount - 1) % 15)]) {
                            ((IntervalEstimator) smoother.secondary).resetForKind();
                            ((IntervalEstimator) smoother.secondary).addSampleForKind(smoother.lastSampleTime);
                        }
                    }
                } else {
                    ((IntervalEstimator) smoother.secondary).resetForKind();
                    ((IntervalEstimator) smoother.secondary).addSampleForKind(smoother.lastSampleTime);
                }
                smoother.secondaryActive = true;
                ((IntervalEstimator) smoother.secondary).addSampleForKind(frameTimeNs);
            }
            if (smoother.secondaryActive && ((IntervalEstimator) smoother.secondary).hasStableRate()) {
                IntervalEstimator intervalEstimator = (IntervalEstimator) smoother.primary;
                smoother.primary = (IntervalEstimator) smoother.secondary;
                smoother.secondary = intervalEstimator;
                smoother.secondaryActive = false;
            }
            smoother.lastSampleTime = frameTimeNs;
            smoother.unstableCount = ((IntervalEstimator) smoother.primary).hasStableRate() ? 0 : smoother.unstableCount + 1;
            frameReleaseHelper.updateTimings();
            this.lastMediaTimeUs = frameTimeUs;
        }
        // Media-time gap scaled by speed: a frame at 1,100,000 us with the position at 1,000,000
        // us and speed 2 gives 50,000 us.
        long delayUs = (long) (((double) (frameTimeUs - positionUs)) / ((double) this.playbackSpeed));
        if (this.started) {
            this.clock.getClass();
            // Once started, the time that passed since elapsedRealtimeUs was sampled is
            // subtracted, so 10 ms of lag turns 50,000 into 40,000.
            delayUs -= Util2.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        releaseTime.delayUs = delayUs;
        boolean renderNow;
        if (this.displayDeadlineMs == -9223372036854775807L || this.synced) {
            Clock2 clock;
            long sinceStartUs;
            switch (this.mode) {
                case 0:
                    renderNow = this.started;
                    break;
                case 1:
                    renderNow = true;
                    break;
                case 2:
                    if (positionUs >= startPositionUs) {
                        renderNow = true;
                        break;
                    }
                    renderNow = false;
                    break;
                case 3:
                    clock = this.clock;
                    clock.getClass();
                    sinceStartUs = Util2.msToUs(SystemClock.elapsedRealtime()) - this.startTimeMs;
                    // Mode 3 renders immediately only when started, more than 30 ms late and more
                    // than 100 ms past start.
                    if (!this.started || delayUs >= -30000 || sinceStartUs <= 100000) {
                        renderNow = false;
                        break;
                    }
                    renderNow = true;
                    break;
                default:
                    throw new IllegalStateException();
            }
        } else {
            renderNow = false;
        }
        if (renderNow) {
            return 0;
        }
        // Release scheduling needs the scheduler started and the position moved off its anchor;
        // otherwise the frame is held with 5.
        if (this.started && positionUs != this.anchorTimeUs) {
            Clock2 clock = this.clock;
            clock.getClass();
            long nanoTime = System.nanoTime();
            FrameReleaseHelper frameReleaseHelper2 = this.releaseHelper;
            long releaseTimeNs = (releaseTime.delayUs * 1000) + nanoTime;
            if (frameReleaseHelper2.syncIndex != -1 && ((IntervalEstimator) ((Smoother) frameReleaseHelper2.smoother).primary).hasStableRate()) {
                Smoother smoother2 = (Smoother) frameReleaseHelper2.smoother;
                long meanIntervalNs;
                if (((IntervalEstimator) smoother2.primary).hasStableRate()) {
                    IntervalEstimator primary = (IntervalEstimator) smoother2.primary;
                    long matchingFrameCount = primary.matchingFrameCount;
                    meanIntervalNs = matchingFrameCount == 0 ? 0 : primary.matchingFrameDurationSumNs / matchingFrameCount;
                } else {
                    meanIntervalNs = -9223372036854775807L;
                }
                // Expected time for this frame counted from the sync point: with the sync at
                // 1,000,000,000 ns, three frames since, a mean of 16,666,666 ns and timescale 1,
                // this is 1,049,999,998 ns.
                long smoothedTimeNs = frameReleaseHelper2.syncTimeNs + (long) ((frameReleaseHelper2.frameCount - frameReleaseHelper2.syncIndex) * meanIntervalNs / frameReleaseHelper2.timescale);
                // A smoothed time within 20 ms replaces the raw target; a larger gap resets the
                // sync state so smoothing restarts from this frame.
                if (Math.abs(releaseTimeNs - smoothedTimeNs) <= 20000000) {
                    releaseTimeNs = smoothedTimeNs;
                } else {
                    frameReleaseHelper2.frameCount = 0;
                    frameReleaseHelper2.syncIndex = -1;
                    frameReleaseHelper2.lastSyncIndex = -1;
                }
            }
            // This frame's count and release time are kept so the next new frame can adopt them as
            // its sync point.
            frameReleaseHelper2.lastSyncIndex = frameReleaseHelper2.frameCount;
            frameReleaseHelper2.lastReleaseTimeNs = releaseTimeNs;
            FrameReleaseHandler releaseHandler = (FrameReleaseHandler) frameReleaseHelper2.releaseHandler;
            if (releaseHandler != null && frameReleaseHelper2.quantizeIntervalNs != -9223372036854775807L) {
                long vsyncOffsetNs = releaseHandler.vsyncOffsetNs;
                if (vsyncOffsetNs != -9223372036854775807L) {
                    // snap the release time to the closer of the surrounding vsync points
                    long intervalNs = frameReleaseHelper2.quantizeIntervalNs;
                    long nextVsyncNs = (releaseTimeNs - vsyncOffsetNs) / intervalNs * intervalNs + vsyncOffsetNs;
                    long previousVsyncNs;
                    if (releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - intervalNs;
                    } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs = intervalNs + nextVsyncNs;
                    }
                    // With offset 0 and interval 16,666,667 ns, a target of 40,000,000 lies
                    // between 33,333,334 and 50,000,001. It is 6,666,666 from the earlier point
                    // and 10,000,001 from the later one, so 33,333,334 is used, less
                    // quantizeOffsetNs; ties go to the earlier point.
                    releaseTimeNs = (nextVsyncNs - releaseTimeNs >= releaseTimeNs - previousVsyncNs ? previousVsyncNs : nextVsyncNs) - frameReleaseHelper2.quantizeOffsetNs;
                }
            }
            releaseTime.releaseTimeNs = releaseTimeNs;
            long releaseDelayUs = releaseTime.delayUs = (releaseTimeNs - nanoTime) / 1000;
            boolean deadlineActive = this.displayDeadlineMs != -9223372036854775807L && !this.synced;
            MediaRenderer renderer = this.renderer;
            boolean dropped;
            // More than 500 ms late with dropping allowed: input is skipped up to the current
            // position, mapped into stream time by subtracting streamOffsetUs.
            if (releaseDelayUs < -500000 && !dropDisallowed) {
                SampleInput sampleInput = renderer.sampleInput;
                sampleInput.getClass();
                int skipped = sampleInput.skipData(positionUs - renderer.streamOffsetUs);
                if (skipped != 0) {
                    if (deadlineActive) {
                        FrameCounters counters = renderer.counters;
                        counters.skippedInputCount += skipped;
                        counters.skippedOutputCount += renderer.buffersInCodecCount;
                    } else {
                        renderer.counters.dropEventCount++;
                        renderer.updateDroppedBufferCounters(skipped, renderer.buffersInCodecCount);
                    }
                    if (renderer.isFlushNeeded()) {
                        renderer.flush();
                    }
                    DropListener dropListener = renderer.dropListener;
                    if (dropListener != null) {
                        dropListener.onDrop(false);
                    }
                    dropped = true;
                } else {
                    dropped = false;
                }
            } else {
                dropped = false;
            }
            if (dropped) {
                return 4;
            }
            // Frames no more than 30 ms late, or any frame when dropping is disallowed, get 1 or 5
            // by distance. A frame at -40,000 us with dropping allowed gets 2, or 3 while a
            // deadline is pending.
            if (!(releaseTime.delayUs < -30000) || dropDisallowed) {
                return releaseTime.delayUs <= 50000 ? 1 : 5;
            } else {
                return deadlineActive ? 3 : 2;
            }
        } else {
            return 5;
        }
    }

    /**
     * Sets synced and starts a five-second deadline; with synced false, updateFrame stops
     * rendering immediately and routes late frames to code 3.
     */
    public final void requestSync(boolean z) {
        this.synced = z;
        Clock2 clock2 = this.clock;
        clock2.getClass();
        this.displayDeadlineMs = SystemClock.elapsedRealtime() + 5000;
    }

    /**
     * Can only lower the mode: from 3, limitMode(1) gives 1, and a later limitMode(2) leaves it at
     * 1.
     */
    public final void limitMode(int i) {
        this.mode = Math.min(this.mode, i);
    }

    /**
     * Marks the scheduler started, records the start time for mode 3 and clears the sync point.
     * When a display listener exists, it messages the release handler, registers for display
     * changes and applies display 0 at once, before the sync state is updated.
     */
    public final void start() {
        this.started = true;
        this.clock.getClass();
        this.startTimeMs = Util2.msToUs(SystemClock.elapsedRealtime());
        FrameReleaseHelper frameReleaseHelper = this.releaseHelper;
        frameReleaseHelper.enabled = true;
        frameReleaseHelper.frameCount = 0;
        frameReleaseHelper.syncIndex = -1;
        frameReleaseHelper.lastSyncIndex = -1;
        DisplayListenerImpl displayListenerImpl = (DisplayListenerImpl) frameReleaseHelper.displayListener;
        if (displayListenerImpl != null) {
            DisplayManager displayManager = displayListenerImpl.displayManager;
            FrameReleaseHandler frameReleaseHandler = (FrameReleaseHandler) frameReleaseHelper.releaseHandler;
            frameReleaseHandler.getClass();
            frameReleaseHandler.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(displayListenerImpl, Util2.createHandler(null));
            FrameReleaseHelper.onDisplayChanged((FrameReleaseHelper) displayListenerImpl.helper, displayManager.getDisplay(0));
        }
        frameReleaseHelper.updateSyncState(false);
    }

    /**
     * Undoes start: clears the deadline, disables the helper, unregisters the display listener,
     * messages the release handler and resets the helper.
     */
    public final void stop() {
        this.started = false;
        this.displayDeadlineMs = -9223372036854775807L;
        FrameReleaseHelper frameReleaseHelper = this.releaseHelper;
        frameReleaseHelper.enabled = false;
        DisplayListenerImpl displayListenerImpl = (DisplayListenerImpl) frameReleaseHelper.displayListener;
        if (displayListenerImpl != null) {
            displayListenerImpl.displayManager.unregisterDisplayListener(displayListenerImpl);
            FrameReleaseHandler frameReleaseHandler = (FrameReleaseHandler) frameReleaseHelper.releaseHandler;
            frameReleaseHandler.getClass();
            frameReleaseHandler.handler.sendEmptyMessage(3);
        }
        frameReleaseHelper.reset();
    }

    /**
     * Stores the speed for delay scaling and in the helper, and discards the interval history of
     * both estimators so smoothing restarts from the next frame. It then recomputes the helper's
     * timings.
     */
    public final void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        FrameReleaseHelper frameReleaseHelper = this.releaseHelper;
        frameReleaseHelper.speed = speed;
        Smoother smoother = (Smoother) frameReleaseHelper.smoother;
        ((IntervalEstimator) smoother.primary).resetForKind();
        ((IntervalEstimator) smoother.secondary).resetForKind();
        smoother.secondaryActive = false;
        smoother.lastSampleTime = -9223372036854775807L;
        smoother.unstableCount = 0;
        frameReleaseHelper.updateTimings();
    }
}
