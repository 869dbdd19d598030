/*
 * Keeps sessions in a map keyed by generated id and decides which session a window index and item
 * position belong to, creating one when none matches. selectSession is the shared matcher used by
 * keyFor, onSelectionChanged and onUpdateSession. currentKey names the session in front.
 * highestConfirmed holds the last sequence number closed through recordSent, and together they set
 * the oldest sequence number still accepted. onUpdateSession needs eventLogger to be set before it
 * runs.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class ConversationSessionStore {
    public static final FactorySupplier ID_SOURCE = new FactorySupplier(2);
    public static final Random RANDOM = new Random();
    public SeekModelA eventLogger;
    public String currentKey;
    public final TimelineWindow requestQueue = new TimelineWindow();
    /**
     * Scratch Period refilled by each getPeriodByUid call; its contents hold only until the next
     * lookup.
     */
    public final Period eventQueue = new Period();
    public final HashMap sessionsByKey = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY_TIMELINE;
    /**
     * -1 means no session has been closed yet, so the first accepted sequence number is 0.
     */
    public long highestConfirmed = -1;

    /**
     * Records the entry's sequence number when it has one and clears currentKey, so the next
     * update chooses a fresh current session.
     */
    public final void recordSent(SessionEntry entry) {
        long j = entry.sequenceNumber;
        if (j != -1) {
            this.highestConfirmed = j;
        }
        this.currentKey = null;
    }

    public final SessionEntry selectSession(int i, ItemPosition absolutePosition) {
        HashMap map = this.sessionsByKey;
        SessionEntry best = null;
        long bestSequence = Long.MAX_VALUE;
        // An entry matches by window alone when no position is given, otherwise by sequence number
        // and ad indices; the lowest sequence number wins.
        for (SessionEntry entry : (Collection<SessionEntry>) map.values()) {
            long j = entry.sequenceNumber;
            ItemPosition absolutePosition2 = entry.periodPosition;
            // An entry still without a number (-1) in the same window adopts the position's number
            // if it is not older than the next expected one. E.g. highestConfirmed 4 and no
            // numbered current session give 5, so a position numbered 6 is adopted and one
            // numbered 3 is not.
            if (j == -1 && i == entry.windowIndex && absolutePosition != null) {
                ConversationSessionStore owner = entry.owner;
                SessionEntry current = (SessionEntry) owner.sessionsByKey.get(owner.currentKey);
                long nextSequence;
                if (current == null || (nextSequence = current.sequenceNumber) == -1) {
                    nextSequence = owner.highestConfirmed + 1;
                }
                if (absolutePosition.sequenceNumber >= nextSequence) {
                    entry.sequenceNumber = absolutePosition.sequenceNumber;
                }
            }
            if (absolutePosition == null) {
                if (i != entry.windowIndex) {
                    continue;
                }
            } else if (absolutePosition2 == null ? absolutePosition.isAd() || absolutePosition.sequenceNumber != entry.sequenceNumber : absolutePosition.sequenceNumber != absolutePosition2.sequenceNumber || absolutePosition.adGroupIndex != absolutePosition2.adGroupIndex || absolutePosition.adIndex != absolutePosition2.adIndex) {
                continue;
            }
            long j2 = entry.sequenceNumber;
            // An unnumbered entry always replaces the best so far. On a tie, the later entry wins
            // only when it and the current best both have positions. E.g. matches numbered 5 then
            // 3 end on the one numbered 3.
            if (j2 != -1 && j2 >= bestSequence) {
                if (j2 == bestSequence) {
                    int i2 = Flags2.sdkInt;
                    if (best.periodPosition == null || absolutePosition2 == null) {
                        continue;
                    }
                } else {
                    continue;
                }
            }
            bestSequence = j2;
            best = entry;
        }
        // With no match, a new entry is stored under a fresh id from ID_SOURCE, so this method
        // never returns null.
        if (best == null) {
            best = new SessionEntry(this, (String) ID_SOURCE.get(), i, absolutePosition);
            map.put(best.sessionId, best);
        }
        return best;
    }

    public final synchronized String keyFor(Timeline timeline, ItemPosition absolutePosition) {
        return this.selectSession(timeline.getPeriodByUid(absolutePosition.periodUid, this.eventQueue).windowIndex, absolutePosition).sessionId;
    }

    public final void onSelectionChanged(final TokenB token) {
        // An empty timeline closes the current session, if there is one; getClass throws if
        // currentKey has no stored entry.
        if (token.timeline.isEmpty()) {
            String str = this.currentKey;
            if (str != null) {
                SessionEntry entry = (SessionEntry) this.sessionsByKey.get(str);
                entry.getClass();
                recordSent(entry);
                return;
            }
            return;
        }
        // Read before currentKey moves, so the ad check below compares against the session that
        // was in front.
        SessionEntry previous = (SessionEntry) this.sessionsByKey.get(this.currentKey);
        this.currentKey = this.selectSession(token.windowIndex, token.mediaPeriodId).sessionId;
        onUpdateSession(token);
        ItemPosition absolutePosition = token.mediaPeriodId;
        if (absolutePosition == null) {
            return;
        }
        long j = absolutePosition.sequenceNumber;
        if (absolutePosition.isAd()) {
            ItemPosition absolutePosition2;
            // Entering an ad that differs from the previous session's ad makes sure a session
            // exists for the position with the same period uid and sequence number.
            if (previous == null || previous.sequenceNumber != j || (absolutePosition2 = previous.periodPosition) == null || absolutePosition2.adGroupIndex != absolutePosition.adGroupIndex || absolutePosition2.adIndex != absolutePosition.adIndex) {
                selectSession(token.windowIndex, new ItemPosition(absolutePosition.periodUid, j));
                this.eventLogger.getClass();
            }
        }
    }

    public final synchronized void onUpdateSession(final TokenB token) {
        this.eventLogger.getClass();
        if (token.timeline.isEmpty()) {
            return;
        }
        ItemPosition absolutePosition2 = token.mediaPeriodId;
        if (absolutePosition2 != null) {
            long j = absolutePosition2.sequenceNumber;
            SessionEntry current = (SessionEntry) this.sessionsByKey.get(this.currentKey);
            long j2;
            // Drops updates older than the current session's number, or older than
            // highestConfirmed + 1 when that session has none. Also drops an update for another
            // window while the current session is still unnumbered.
            if (current == null || (j2 = current.sequenceNumber) == -1) {
                j2 = this.highestConfirmed + 1;
            }
            if (j < j2) {
                return;
            }
            SessionEntry current2 = (SessionEntry) this.sessionsByKey.get(this.currentKey);
            if (current2 != null && current2.sequenceNumber == -1 && current2.windowIndex != token.windowIndex) {
                return;
            }
        }
        final SessionEntry selected = selectSession(token.windowIndex, token.mediaPeriodId);
        if (this.currentKey == null) {
            this.currentKey = selected.sessionId;
        }
        ItemPosition position = token.mediaPeriodId;
        // For an ad, the session built from its period uid, sequence number and ad group index is
        // marked created once.
        if (position != null && position.isAd()) {
            ItemPosition contentPosition = new ItemPosition(position.periodUid, position.sequenceNumber, position.adGroupIndex);
            SessionEntry contentSession = selectSession(token.windowIndex, contentPosition);
            if (!contentSession.created) {
                contentSession.created = true;
                token.timeline.getPeriodByUid(token.mediaPeriodId.periodUid, this.eventQueue);
                Math.max(0L, Flags2.usToMs(this.eventQueue.getAdGroupTimeUs(token.mediaPeriodId.adGroupIndex)) + Flags2.usToMs(this.eventQueue.positionInWindowUs));
                this.eventLogger.getClass();
            }
        }
        if (!selected.created) {
            selected.created = true;
            this.eventLogger.getClass();
        }
        // Activation happens once per session and only for the current one; a non-ad session makes
        // eventLogger finish its previous session and start a new metrics builder under this id.
        if (selected.sessionId.equals(this.currentKey) && !selected.active) {
            selected.active = true;
            SeekModelA eventLogger = this.eventLogger;
            String sessionId = selected.sessionId;
            eventLogger.getClass();
            ItemPosition absolutePosition3 = token.mediaPeriodId;
            if (absolutePosition3 == null || !absolutePosition3.isAd()) {
                eventLogger.finishCurrentSession();
                eventLogger.activeSessionId = sessionId;
                eventLogger.metricsBuilder = XmlUtils.setPlayerVersion(MetricsBuilderHelper.setPlayerName(MetricsBuilderFactory.newBuilder()));
                eventLogger.maybeUpdateTimeline(token.timeline, token.mediaPeriodId);
            }
        }
    }
}
