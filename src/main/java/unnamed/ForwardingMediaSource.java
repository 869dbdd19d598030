/*
 * Wraps one child media source and shows the player a placeholder timeline until the child reports
 * a real one, so a period can be created before the child is prepared. A period created before
 * then is kept as the deferred mediaPeriod; when the child's timeline arrives, onTimelineChanged
 * wraps it, remembers which child uids the placeholder uids stand for, moves the deferred period's
 * start position and attaches it. createPeriod maps the placeholder period uid to the child's uid,
 * and resolvePeriodId maps the child's uid back to the placeholder uid.
 */
package unnamed;

import android.util.Pair;

public final class ForwardingMediaSource extends ChildSourceWrapper {
    /**
     * Set only by createPeriod while no timeline has arrived and cleared on release; seekInPeriod
     * dereferences it, so callers check it for null first.
     */
    public DeferredMediaPeriod mediaPeriod;
    /**
     * True only when preparation is deferred and the child has a single window; then onSourceReady
     * leaves preparation to the first createPeriod call.
     */
    public final boolean isLive;
    /**
     * periodInfo and periodWindow are scratch objects reused by every lookup, so their contents
     * are valid only right after the call that filled them.
     */
    public final Period2 periodInfo;
    public final PlaybackInfo2 periodWindow;
    /**
     * Keeps the child from being prepared twice through createPeriod.
     */
    public boolean prepared;
    public PlaceholderTimeline timeline;
    /**
     * Set by the first onTimelineChanged and reset by releaseSourceInternal; decides whether
     * createPeriod attaches at once or defers.
     */
    public boolean timelineSet;
    /**
     * Once true, later timelines keep the current window and period uids instead of placeholder
     * uids; it is never reset.
     */
    public boolean hasRealTimeline;

    public ForwardingMediaSource(PlaybackSource source, boolean deferPreparation) {
        super(source);
        this.isLive = deferPreparation && source.isSingleWindow();
        this.periodWindow = new PlaybackInfo2();
        this.periodInfo = new Period2();
        TimelineSource initialTimeline = source.getInitialTimeline();
        // An initial timeline from the child is treated as real, with both replacement uids null
        // so no uid mapping happens.
        if (initialTimeline != null) {
            this.timeline = new PlaceholderTimeline(initialTimeline, null, null);
            this.hasRealTimeline = true;
            return;
        }
        SettingsSnapshot mediaItem = source.getMediaItem();
        Object placeholderUid = PlaceholderTimeline.PLACEHOLDER_UID;
        // Otherwise a one-window placeholder built from the media item stands in, with the
        // placeholder uid as the period uid to replace later.
        this.timeline = new PlaceholderTimeline(new InitialTimeline(mediaItem), PlaybackInfo2.PLACEHOLDER_MANIFEST, placeholderUid);
    }

    @Override
    public final DeferredMediaPeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        DeferredMediaPeriod period = new DeferredMediaPeriod(id, allocator, startPositionUs);
        Preconditions3.checkState(period.source == null);
        period.source = this.childSource;
        // With a known timeline the period is attached at once, after a placeholder uid is swapped
        // for the child's period uid.
        if (this.timelineSet) {
            Object uid = id.periodUid;
            Object replacedUid = this.timeline.periodUid;
            if (replacedUid != null && uid.equals(PlaceholderTimeline.PLACEHOLDER_UID)) {
                uid = this.timeline.periodUid;
            }
            period.attachPeriod(id.withPeriodUid(uid));
        } else {
            // Before that only the most recent period is remembered, and the first such call
            // prepares the child.
            this.mediaPeriod = period;
            if (!this.prepared) {
                this.prepared = true;
                prepareChildSource();
            }
        }
        return period;
    }

    @Override
    public final void releasePeriod(PeriodHandle handle) {
        DeferredMediaPeriod period = (DeferredMediaPeriod) handle;
        // period.period is set only once the period has been attached to the child, so an
        // unattached period needs no child release.
        if (period.period != null) {
            PlaybackSource source = period.source;
            source.getClass();
            source.releasePeriod(period.period);
        }
        if (handle == this.mediaPeriod) {
            this.mediaPeriod = null;
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void releaseSourceInternal() {
        // Only these two flags are reset; timeline and hasRealTimeline keep their values into the
        // next preparation.
        this.timelineSet = false;
        this.prepared = false;
        super.releaseSourceInternal();
    }

    @Override
    public final PeriodId resolvePeriodId(PeriodId id) {
        Object uid = id.periodUid;
        Object replacedUid = this.timeline.periodUid;
        // For example, if the child's first period uid is P, an id carrying P comes back carrying
        // the placeholder uid; other uids pass through.
        if (replacedUid != null && replacedUid.equals(uid)) {
            uid = PlaceholderTimeline.PLACEHOLDER_UID;
        }
        return id.withPeriodUid(uid);
    }

    @Override
    public final void onTimelineChanged(TimelineSource newTimeline) {
        PeriodId replacementId;
        // A timeline already seen keeps its uid mapping; the deferred period's override position
        // is only re-clamped to the new period duration.
        if (this.timelineSet) {
            PlaceholderTimeline current = this.timeline;
            this.timeline = new PlaceholderTimeline(newTimeline, current.windowUid, current.periodUid);
            DeferredMediaPeriod period = this.mediaPeriod;
            if (period != null) {
                seekInPeriod(period.overridePositionUs);
            }
            replacementId = null;
        } else if (newTimeline.isEmpty()) {
            if (this.hasRealTimeline) {
                PlaceholderTimeline current = this.timeline;
                this.timeline = new PlaceholderTimeline(newTimeline, current.windowUid, current.periodUid);
            } else {
                Object manifest = PlaybackInfo2.PLACEHOLDER_MANIFEST;
                Object placeholderUid = PlaceholderTimeline.PLACEHOLDER_UID;
                this.timeline = new PlaceholderTimeline(newTimeline, manifest, placeholderUid);
            }
            replacementId = null;
        } else {
            PlaybackInfo2 window = this.periodWindow;
            newTimeline.getWindow(0, window);
            // Start position taken from the new timeline's first window, used when no deferred
            // period exists.
            long defaultPositionUs = window.defaultPositionUs;
            long positionUs;
            Object windowUid = window.uid;
            DeferredMediaPeriod period = this.mediaPeriod;
            if (period != null) {
                long preparePositionUs = period.preparePositionUs;
                this.timeline.getPeriodByUid(period.id.periodUid, this.periodInfo);
                positionUs = preparePositionUs + this.periodInfo.positionInWindowUs;
                this.timeline.getWindow(0, window, 0L);
                // A position equal to the old default position counts as the default and is
                // replaced by the new window's default; for example, old default 0 and prepare
                // position 0 with the new default at 5000000 microseconds give 5000000.
                if (positionUs == window.defaultPositionUs) {
                    positionUs = defaultPositionUs;
                }
            } else {
                positionUs = defaultPositionUs;
            }
            // Turns the window position into a period uid and a position inside that period.
            Pair periodPosition = newTimeline.getPeriodPosition(this.periodWindow, this.periodInfo, 0, positionUs);
            Object periodUid = periodPosition.first;
            long longValue = ((Long) periodPosition.second).longValue();
            if (this.hasRealTimeline) {
                PlaceholderTimeline current = this.timeline;
                this.timeline = new PlaceholderTimeline(newTimeline, current.windowUid, current.periodUid);
            } else {
                // First real timeline: the placeholder uids now stand for the child's first window
                // uid and the period uid found above.
                this.timeline = new PlaceholderTimeline(newTimeline, windowUid, periodUid);
            }
            DeferredMediaPeriod currentPeriod = this.mediaPeriod;
            // No id to attach when there is no deferred period or its uid is missing from the new
            // timeline.
            if (currentPeriod == null || !seekInPeriod(longValue)) {
                replacementId = null;
            } else {
                PeriodId id = currentPeriod.id;
                Object uid = id.periodUid;
                Object replacedUid = this.timeline.periodUid;
                if (replacedUid != null && uid.equals(PlaceholderTimeline.PLACEHOLDER_UID)) {
                    uid = this.timeline.periodUid;
                }
                replacementId = id.withPeriodUid(uid);
            }
        }
        this.hasRealTimeline = true;
        this.timelineSet = true;
        // The masked timeline is published before the deferred period is attached.
        refreshSourceInfo(this.timeline);
        if (replacementId != null) {
            DeferredMediaPeriod period = this.mediaPeriod;
            period.getClass();
            period.attachPeriod(replacementId);
        }
    }

    /**
     * Stores the position as the deferred period's override, clamped to one microsecond before a
     * known duration, and returns false if the period's uid is not in the current timeline. For
     * example, duration 10000000 and position 12000000 give 9999999; duration 0 gives 0 through
     * Math.max. A duration of Long.MIN_VALUE + 1, the unset marker, skips the clamp.
     */
    public final boolean seekInPeriod(long positionUs) {
        DeferredMediaPeriod period = this.mediaPeriod;
        int periodIndex = this.timeline.getIndexOfPeriod(period.id.periodUid);
        if (periodIndex == -1) {
            return false;
        }
        this.timeline.getPeriod(periodIndex, this.periodInfo, false);
        long durationUs = this.periodInfo.durationUs;
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            positionUs = Math.max(0L, durationUs - 1);
        }
        period.overridePositionUs = positionUs;
        return true;
    }

    @Override
    public final void onSourceReady() {
        // Without deferral the child is prepared as soon as this source is ready.
        if (!this.isLive) {
            this.prepared = true;
            prepareChildSource();
        }
    }

    @Override
    public final void updateMediaItem(SettingsSnapshot settingsSnapshot) {
        // With a real timeline the current one is re-wrapped with the new item and the uid mapping
        // kept; otherwise a fresh placeholder for the item replaces it.
        if (this.hasRealTimeline) {
            PlaceholderTimeline current = this.timeline;
            this.timeline = new PlaceholderTimeline(new TimelineWrapper(this.timeline.timeline, settingsSnapshot), current.windowUid, current.periodUid);
        } else {
            this.timeline = new PlaceholderTimeline(new InitialTimeline(settingsSnapshot), PlaybackInfo2.PLACEHOLDER_MANIFEST, PlaceholderTimeline.PLACEHOLDER_UID);
        }
        this.childSource.updateMediaItem(settingsSnapshot);
    }
}
