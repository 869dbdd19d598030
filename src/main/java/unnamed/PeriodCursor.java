/*
 * Tracks one playlist position, a window index plus an optional period, against changing
 * timelines. canAdvanceTo tells whether an event lies past this position by comparing window
 * sequence numbers, period order in the event's timeline, and ad group and index.
 * updatePeriodIndex re-finds the window after a timeline change and reports whether the position
 * is still valid; it is the only method here that changes state.
 */
package unnamed;

public final class PeriodCursor {
    public final TokenNonceSource playlist;
    public final String periodId;
    public int windowIndex;
    public boolean hasMedia;
    public boolean finished;
    public long endPositionUs;
    public ConfigKeyC pendingPeriod;

    public PeriodCursor(TokenNonceSource tokenNonceSource, String str, int i, ConfigKeyC period) {
        this.playlist = tokenNonceSource;
        this.periodId = str;
        this.windowIndex = i;
        // Despite its name, this field holds the period's window sequence number, or -1 without a
        // period. pendingPeriod is kept only for ad periods.
        this.endPositionUs = period == null ? -1 : period.windowSequenceNumber;
        if (period != null && period.isAd()) {
            this.pendingPeriod = period;
        }
    }

    public final boolean canAdvanceTo(TokenC event) {
        ConfigKeyC eventPeriod = event.mediaPeriod;
        TimelineSource timeline = event.timeline;
        // An event with no period counts as past the position whenever it is in another window.
        if (eventPeriod == null) {
            if (this.windowIndex == event.windowIndex) {
                return false;
            }
        } else {
            long sequence = this.endPositionUs;
            // Without a stored sequence number, no event that has a period is ever past the
            // position.
            if (sequence == -1) {
                return false;
            }
            if (eventPeriod.windowSequenceNumber <= sequence) {
                ConfigKeyC pending = this.pendingPeriod;
                if (pending == null) {
                    return false;
                }
                int pendingGroup = pending.adGroupIndex;
                int eventIndex = timeline.indexOfPeriod(eventPeriod.periodUid);
                int pendingIndex = timeline.indexOfPeriod(pending.periodUid);
                if (eventPeriod.windowSequenceNumber < pending.windowSequenceNumber || eventIndex < pendingIndex) {
                    return false;
                }
                // In the pending ad's own period, a later group, or a later ad in the same group,
                // advances. For example, pending group 1 index 0 accepts group 1 index 1 but not
                // group 1 index 0. A content event is rejected when its nextAdGroupIndex is set
                // and not after the pending group.
                if (eventIndex <= pendingIndex) {
                    if (eventPeriod.isAd()) {
                        int group = eventPeriod.adGroupIndex;
                        int indexInGroup = eventPeriod.adIndexInGroup;
                        if (group <= pendingGroup) {
                            if (group != pendingGroup) {
                                return false;
                            }
                            if (indexInGroup <= pending.adIndexInGroup) {
                                return false;
                            }
                        }
                    } else {
                        int nextGroup = eventPeriod.nextAdGroupIndex;
                        if (nextGroup != -1 && nextGroup <= pendingGroup) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean updatePeriodIndex(TimelineSource oldTimeline, TimelineSource newTimeline) {
        int index = this.windowIndex;

        label: {
            if (index < oldTimeline.windowCount()) {
                PlaybackInfo2 playbackInfo2 = this.playlist.windowInfo;
                oldTimeline.getWindow(index, playbackInfo2);
                // getWindow fills the playlist's shared windowInfo, overwriting it on each call.
                // Period indices pendingOpCount through pendingSeekCount inclusive are tried in
                // order, and the first one found in the new timeline gives the new window index.
                for (int periodIndex = playbackInfo2.pendingOpCount; periodIndex <= playbackInfo2.pendingSeekCount; ++periodIndex) {
                    int newIndex = newTimeline.indexOfPeriod(oldTimeline.uidOfPeriod(periodIndex));
                    if (newIndex != -1) {
                        index = newTimeline.getPeriod(newIndex, this.playlist.periodInfo,  false).windowIndex;
                        break label;
                    }
                }
                index = -1;
            } else if (index >= newTimeline.windowCount()) {
                index = -1;
            }
        }

        this.windowIndex = index;
        // The position is valid only with a window and, if an ad period is pending, with that
        // period still present in the new timeline.
        if (index != -1) {
            ConfigKeyC pending = this.pendingPeriod;
            if (pending == null || newTimeline.indexOfPeriod(pending.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }

}
