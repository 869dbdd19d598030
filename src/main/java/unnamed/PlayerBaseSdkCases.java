/*
 * Player and measurement helpers that run with this object cast to a concrete player class (a or
 * BillingStateB). Depending on which role built the object, target holds a timeline window, a
 * playback info window, the measurement service or an annotation scope. Window moves find an index
 * in the current timeline, with repeat mode 1 passed as 0 and the shuffle flag applied, then go
 * through seekToPositionInWindow or seekToWindow. The BillingStateB paths raise
 * pendingOperationAcks, mask the playback state, send a message to the internal player's handler
 * and then publish through updatePlaybackInfo. The annotation methods fold annotations, plus the
 * meta-annotations of bundle annotations, into a CommonUtils3 result.
 */
package unnamed;

import java.lang.annotation.Target;
import java.lang.annotation.Retention;
import android.util.Pair;
import io.bidmachine.media3.exoplayer.a;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

/** Library/SDK code the shrinker merged into {@link PlayerBase}: the ads SDK's shaded media3 BasePlayer members (duration, window flags, seeks on its player implementation, cast from this) and the measurement SDK's component members (zzic service, config, logger, scheduler, clock). Their interfaces (PlayerApi, PlayerControl, PlayerQueries, MeasurementEnvironment) are declared nowhere; only SDK subclasses that nothing constructs (BidMachineVideoPlayer, RenderSurfacePlayer, MeasurementComponentBase) reach them.
 * Also the player implementation's playlist-position update and setMediaItem (handleResult) and a JSON library's annotation
 * collectors (addAnnotations ... on ParentScope): nothing in the app calls them. */
final class PlayerBaseSdkCases {
    /**
     * type chooses the branch in each switch-based method. The class of target depends on the
     * constructor used, and each method casts it to the class its role expects.
     */
    private int type;
    private Object target;

    /**
     * Builds the measurement role with type 16. Preconditions rejects a null service, since
     * flushQueue reads its scheduler from target.
     */
    public PlayerBaseSdkCases(zzic measurementService) {
        this.type = 16;
        Preconditions.checkNotNull(measurementService);
        this.target = measurementService;
    }

    public long getDurationMs() {
        a player = (a)this;
        WindowTimeline timeline = player.x0();
        // An empty timeline returns Long.MIN_VALUE + 1, the unset-time value. Otherwise the
        // current window's durationUs is converted to milliseconds.
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return Flags2.usToMs(timeline.getWindow(player.A(), (TimelineWindow)this.target, 0L).durationUs);
    }

    public void resetPlayer() {
        ((a)this).R0();
    }

    /**
     * Type 2 reads bit n of getAvailableCommands. Every other type calls R0 first and then reads
     * bit n of the player's R flags.
     */
    public boolean isTrackSelected(int n) {
        switch (this.type) {
            case 2: {
                return this.getAvailableCommands().flags.flags.get(n);
            }
        }
        a player = (a)this;
        player.R0();
        return player.R.flags.flags.get(n);
    }

    /**
     * True only when the timeline is not empty and the current window's isDynamic flag is set.
     */
    public boolean isCurrentWindowLive() {
        a player = (a)this;
        WindowTimeline timeline = player.x0();
        if (!timeline.isEmpty() && timeline.getWindow(player.A(), (TimelineWindow)this.target, 0L).isDynamic) {
            return true;
        }
        return false;
    }

    /**
     * True only when the timeline is not empty and the current window's isLive flag is set.
     */
    public boolean isCurrentWindowSeekable() {
        switch (this.type) {
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to PlayerBaseCases.
        }
        a player = (a)this;
        WindowTimeline timeline = player.x0();
        return !timeline.isEmpty() && timeline.getWindow(player.A(), (TimelineWindow)this.target, 0L).isLive();
    }

    /**
     * True only when the timeline is not empty and the current window's isSeekable flag is set.
     */
    public boolean isCurrentWindowDynamic() {
        a player = (a)this;
        WindowTimeline timeline = player.x0();
        if (!timeline.isEmpty() && timeline.getWindow(player.A(), (TimelineWindow)this.target, 0L).isSeekable) {
            return true;
        }
        return false;
    }

    /**
     * Every check must pass: playback state 3, play-when-ready set, and suppression reason 0. The
     * non-2 path calls verifyApplicationThread before it reads the suppression reason straight
     * from playbackInfo.
     */
    public boolean isPlaybackActive() {
        switch (this.type) {
            case 2: {
                if (this.getPlaybackState() != 3) return false;
                if (!this.getPlayWhenReady()) return false;
                if (this.getPlaybackSuppressionReason() != 0) return false;
                return true;
            }
        }
        BillingStateB billingStateB = (BillingStateB)this;
        if (billingStateB.getPlaybackState() != 3) return false;
        if (!billingStateB.getPlayWhenReady()) return false;
        billingStateB.verifyApplicationThread();
        if (billingStateB.playbackInfo.suppressionReason != 0) return false;
        return true;
    }

    @Override
    public zzae getConfig() {
        throw null;
    }

    @Override
    public zzgu getLogger() {
        throw null;
    }

    @Override
    public zzhz getScheduler() {
        throw null;
    }

    /**
     * Seeks to position 0 of the current window. An index of -1 does nothing, a negative index
     * fails Ensure.argument, and an index at or past the window count of a non-empty timeline is
     * ignored.
     */
    public void seekToCurrentWindow() {
        BillingStateB billingStateB = (BillingStateB)this;
        int windowIndex = billingStateB.A();
        billingStateB.verifyApplicationThread();
        if (windowIndex != -1) {
            Ensure.argument(windowIndex >= 0);
            PlayerTimeline timeline = (PlayerTimeline)billingStateB.playbackInfo.timeline;
            if (timeline.isEmpty() || windowIndex < timeline.getWindowCount()) {
                PlaybackAnalytics analytics = billingStateB.analyticsCollector;
                // The seeking analytics event is sent only while seeking is false. Setting it to
                // true means a second seek before it is reset sends no event.
                if (!analytics.seeking) {
                    AnalyticsEventTime eventTime = analytics.createEventTime();
                    analytics.seeking = true;
                    analytics.sendEvent(eventTime, -1, new ListenerEvent(11));
                }
                // The ack is counted before the ad check, so an ignored seek still gets
                // acknowledged through the PendingInfoUpdate posted below.
                billingStateB.pendingOperationAcks++;
                if (billingStateB.isPlayingAd()) {
                    PlayerLog.warn("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    PendingInfoUpdate update = new PendingInfoUpdate(billingStateB.playbackInfo, 1);
                    update.addAcks(1);
                    BillingStateB player = billingStateB.playbackInfoUpdateListener.player;
                    player.playbackInfoUpdateHandler.post(new PlayerRunnable(17, player, update));
                    return;
                }
                PlaybackState2 playbackState2 = billingStateB.playbackInfo;
                int state = playbackState2.playbackState;
                // State 3, or state 4 with a non-empty timeline, is masked to state 2 while the
                // seek is pending. Any other state is kept as it is.
                PlaybackState2 masked = state == 3 || state == 4 && !timeline.isEmpty() ? billingStateB.playbackInfo.withPlaybackStateAlt(2) : playbackState2;
                int oldWindowIndex = billingStateB.A();
                PlaybackState2 newState = billingStateB.maskTimelineAndPosition(masked, timeline, billingStateB.getPeriodPosition(timeline, windowIndex, 0L));
                long positionUs = Util2.msToUs(0L);
                // Message 3 hands the seek target to the internal player, at 0 ms converted to
                // microseconds. The masked state is then published, together with the window index
                // from before the seek.
                billingStateB.internalPlayer.handler.obtainMessage(3, new SeekTarget(timeline, windowIndex, positionUs)).sendToTarget();
                billingStateB.updatePlaybackInfo(newState, 0, true, 1, billingStateB.getRequestedContentPositionUs(newState), oldWindowIndex);
                return;
            }
        }
    }

    @Override
    public Context getAppContext() {
        throw null;
    }

    /**
     * Seeks to ms inside the current window, passing id through with a final flag of false.
     */
    public void seekToMs(int id, long ms) {
        this.seekToWindow(this.A(), id, ms, false);
    }

    public void seekToNextWindow() {
        switch (this.type) {
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to PlayerBaseCases.
        }
        a player = (a)this;
        // On an empty timeline or during an ad, the only step is resetPlayer, which calls R0.
        if (player.x0().isEmpty() || player.isPlayingAd()) {
            this.resetPlayer();
            return;
        }
        WindowTimeline timeline = player.x0();
        int next;
        if (timeline.isEmpty()) {
            next = -1;
        } else {
            int current = player.A();
            player.R0();
            int repeatMode = player.J;
            // Repeat mode J is read after R0, and 1 is passed as 0. The shuffle flag comes from K.
            int mode = repeatMode == 1 ? 0 : repeatMode;
            player.R0();
            next = timeline.getNextWindowIndex(current, mode, player.K);
        }
        if (next != -1) {
            WindowTimeline timeline2 = player.x0();
            int target;
            if (timeline2.isEmpty()) {
                target = -1;
            } else {
                int current = player.A();
                player.R0();
                int repeatMode = player.J;
                int mode = repeatMode == 1 ? 0 : repeatMode;
                player.R0();
                target = timeline2.getNextWindowIndex(current, mode, player.K);
            }
            if (target == -1) {
                this.resetPlayer();
                return;
            }
            // A target equal to the current window seeks it with the flag true; any other window
            // gets false. Both seeks go to the unset time.
            if (target == player.A()) {
                this.seekToPositionInWindow(-9223372036854775807L, player.A(), true);
                return;
            }
            this.seekToPositionInWindow(-9223372036854775807L, target, false);
            return;
        }
        // With no next window, the current window restarts at its default position only when its
        // isLive and isDynamic flags are both set. Every other case only resets.
        if (this.isCurrentWindowSeekable() && this.isCurrentWindowLive()) {
            this.seekToPositionInWindow(-9223372036854775807L, player.A(), false);
            return;
        }
        this.resetPlayer();
    }

    public void seekByOffset(int id, long offset) {
        a player = (a)this;
        // The target is the current position plus offset, capped at the duration when the duration
        // is known, then raised to at least 0. With position 5000 and duration 12000, an offset of
        // 10000 gives 12000 and an offset of -8000 gives 0.
        long position = player.getCurrentPosition() + offset;
        long duration = player.getDuration();
        this.seekToPositionInWindow(Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L), player.A(), false);
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    public void seekToPreviousWindow() {
        switch (this.type) {
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to PlayerBaseCases.
        }
        a player = (a)this;
        if (player.x0().isEmpty() || player.isPlayingAd()) {
            this.resetPlayer();
            return;
        }
        WindowTimeline timeline = player.x0();
        int previous;
        if (timeline.isEmpty()) {
            previous = -1;
        } else {
            int current = player.A();
            player.R0();
            int repeatMode = player.J;
            int mode = repeatMode == 1 ? 0 : repeatMode;
            player.R0();
            previous = timeline.getPreviousWindowIndex(current, mode, player.K);
        }
        boolean hasPrevious = previous != -1;
        // A window that is live but not seekable can only step back a window. Without a previous
        // window it only resets.
        if (this.isCurrentWindowSeekable() && !this.isCurrentWindowDynamic()) {
            if (hasPrevious) {
                WindowTimeline timeline2 = player.x0();
                int target;
                if (timeline2.isEmpty()) {
                    target = -1;
                } else {
                    int current = player.A();
                    player.R0();
                    int repeatMode = player.J;
                    int mode = repeatMode == 1 ? 0 : repeatMode;
                    player.R0();
                    target = timeline2.getPreviousWindowIndex(current, mode, player.K);
                }
                if (target == -1) {
                    this.resetPlayer();
                    return;
                }
                if (target == player.A()) {
                    this.seekToPositionInWindow(-9223372036854775807L, player.A(), true);
                    return;
                }
                this.seekToPositionInWindow(-9223372036854775807L, target, false);
                return;
            }
            this.resetPlayer();
            return;
        }
        if (hasPrevious) {
            long currentPosition = player.getCurrentPosition();
            player.R0();
            // With a previous window, playback goes back only while the position is at most the
            // player's A field, which is read after R0. Later positions, or no previous window,
            // seek to 0 in the current window.
            if (currentPosition <= player.A) {
                WindowTimeline timeline2 = player.x0();
                int target;
                if (timeline2.isEmpty()) {
                    target = -1;
                } else {
                    int current = player.A();
                    player.R0();
                    int repeatMode = player.J;
                    int mode = repeatMode == 1 ? 0 : repeatMode;
                    player.R0();
                    target = timeline2.getPreviousWindowIndex(current, mode, player.K);
                }
                if (target == -1) {
                    this.resetPlayer();
                    return;
                }
                if (target == player.A()) {
                    this.seekToPositionInWindow(-9223372036854775807L, player.A(), true);
                    return;
                }
                this.seekToPositionInWindow(-9223372036854775807L, target, false);
                return;
            }
        }
        this.seekToPositionInWindow(0L, player.A(), false);
    }

    public void flushQueue() {
        // target must hold the zzic from the measurement constructor; any other class in target
        // fails the cast.
        zzhz scheduler = ((zzic)this.target).g;
        zzic.k(scheduler);
        scheduler.r0();
    }

    public void updatePlaybackPosition() {
        BillingStateB billingStateB = (BillingStateB)this;
        billingStateB.verifyApplicationThread();
        ArrayList holders = billingStateB.mediaSourceHolders;
        int size = holders.size();
        // count equals size, because Integer.MAX_VALUE bounds nothing, so every holder is removed.
        // An empty list leaves the method with nothing done.
        int count = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && count != 0) {
            PlaybackState2 playbackState2 = billingStateB.playbackInfo;
            int windowIndex = billingStateB.getCurrentWindowIndexInternal(playbackState2);
            long contentPosition = billingStateB.getContentPositionInternal(playbackState2);
            PlayerTimeline oldTimeline = (PlayerTimeline)playbackState2.timeline;
            int oldSize = holders.size();
            billingStateB.pendingOperationAcks++;
            billingStateB.removeMediaSourceHolders(count);
            Permutation newTimeline = new Permutation(holders, billingStateB.shuffleOrder);
            Pair pair;
            if (!oldTimeline.isEmpty() && !newTimeline.isEmpty()) {
                // While both timelines have windows, the old window and content position are
                // turned into a period uid and a position in microseconds.
                pair = oldTimeline.getPeriodPositionUs((PlaybackInfo2)billingStateB.target, billingStateB.period, windowIndex, Util2.msToUs(contentPosition));
                Object periodUid = pair.first;
                // The period is gone from the new timeline: continue with the next one that still exists
                if (newTimeline.getIndexOfPeriod(periodUid) == -1) {
                    int newWindowIndex = PlayerInternal.resolveSubsequentPeriod((PlaybackInfo2)billingStateB.target, billingStateB.period, 0, false, periodUid, oldTimeline, newTimeline);
                    if (newWindowIndex != -1) {
                        PlaybackInfo2 window = (PlaybackInfo2)billingStateB.target;
                        newTimeline.getWindow(newWindowIndex, window, 0L);
                        pair = billingStateB.getPeriodPosition(newTimeline, newWindowIndex, Util2.usToMs(window.startPositionUs));
                    } else {
                        pair = billingStateB.getPeriodPosition(newTimeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                // When the timeline has just become empty, the position is window -1 at the unset
                // time. Otherwise the old window and content position are kept.
                boolean becameEmpty = !oldTimeline.isEmpty() && newTimeline.isEmpty();
                pair = billingStateB.getPeriodPosition(newTimeline, becameEmpty ? -1 : windowIndex, becameEmpty ? -9223372036854775807L : contentPosition);
            }
            PlaybackState2 newState = billingStateB.maskTimelineAndPosition(playbackState2, newTimeline, pair);
            int state = newState.playbackState;
            // When every holder was removed and the old window index no longer fits the new
            // timeline, the state is forced to 4, unless it is already 1 or 4.
            if (state != 1 && state != 4 && count > 0 && count == oldSize && windowIndex >= ((PlayerTimeline)newState.timeline).getWindowCount()) {
                newState = newState.withPlaybackStateAlt(4);
            }
            ShuffleOrder shuffleOrder = billingStateB.shuffleOrder;
            MessageHandler wrapper = billingStateB.internalPlayer.handler;
            PendingMessage pendingMessage = MessageHandler.obtainPendingMessage();
            // Message 20 carries count as arg2, along with the shuffle order, and goes to the
            // internal player before the new state is published.
            pendingMessage.message = wrapper.handler.obtainMessage(20, 0, count, shuffleOrder);
            pendingMessage.sendToTarget();
            // The discontinuity flag is true when the masked period uid differs from the current
            // one.
            billingStateB.updatePlaybackInfo(newState, 0, !((ConfigKeyC)newState.periodId).uid.equals(((ConfigKeyC)billingStateB.playbackInfo.periodId).uid), 4, billingStateB.getRequestedContentPositionUs(newState), -1);
        }
    }

    /**
     * Each annotation is added to result. Only bundle annotations also add their meta-annotations,
     * through addMetaAnnotations.
     */
    public CommonUtils3 addAnnotations(CommonUtils3 result, Annotation[] anns) {
        for (Annotation ann : anns) {
            result = result.withAnnotation(ann);
            if (!((ParentScope)this.target).isAnnotationBundle(ann)) continue;
            result = this.addMetaAnnotations(result, ann);
        }
        return result;
    }

    /**
     * The same fold as addAnnotations, starting from AnnotationDefaults.EMPTY instead of a given
     * result.
     */
    public CommonUtils3 buildAnnotations(Annotation[] anns) {
        CommonUtils3 result = AnnotationDefaults.EMPTY;
        for (Annotation ann : anns) {
            result = result.withAnnotation(ann);
            if (!((ParentScope)this.target).isAnnotationBundle(ann)) continue;
            result = this.addMetaAnnotations(result, ann);
        }
        return result;
    }

    /**
     * Annotations already in result are skipped. Target and Retention meta-annotations are
     * skipped, and meta-annotations already present are not added again. Nested bundles go on
     * through addMetaAnnotations.
     */
    public CommonUtils3 addAnnotationsRecursive(CommonUtils3 result, Annotation[] anns) {
        for (Annotation ann : anns) {
            if (result.matchesAnnotation(ann)) continue;
            result = result.withAnnotation(ann);
            if (!((ParentScope)this.target).isAnnotationBundle(ann)) continue;
            for (Annotation metaAnn : EmptyIterator.findClassAnnotations(ann.annotationType())) {
                if (metaAnn instanceof Target) continue;
                if (metaAnn instanceof Retention) continue;
                if (result.matchesAnnotation(metaAnn)) continue;
                result = result.withAnnotation(metaAnn);
                if (!((ParentScope)this.target).isAnnotationBundle(metaAnn)) continue;
                result = this.addMetaAnnotations(result, metaAnn);
            }
        }
        return result;
    }

    /**
     * A bundle meta-annotation is entered only when it is not yet in result, and it is added
     * before the recursion, so bundles that annotate each other stop. Non-bundle meta-annotations
     * are added without a presence check.
     */
    public CommonUtils3 addMetaAnnotations(CommonUtils3 result, Annotation ann) {
        for (Annotation metaAnn : EmptyIterator.findClassAnnotations(ann.annotationType())) {
            if (metaAnn instanceof Target) continue;
            if (metaAnn instanceof Retention) continue;
            if (((ParentScope)this.target).isAnnotationBundle(metaAnn)) {
                if (result.matchesAnnotation(metaAnn)) continue;
                result = this.addMetaAnnotations(result.withAnnotation(metaAnn), metaAnn);
                continue;
            }
            result = result.withAnnotation(metaAnn);
        }
        return result;
    }

    public void handleResult(MediaItemFactory mediaItemFactory) {
        // Wraps the single factory in an ImmutableList2 and passes that list to setMediaItems.
        this.setMediaItems(ImmutableList2.of(mediaItemFactory));
    }
}
