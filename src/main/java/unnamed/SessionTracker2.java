/*
 * Tracks playback sessions as SessionEntry objects held in a HashMap keyed by generated ids, with
 * one entry per window index or ad period. obtain finds the best-matching entry or creates and
 * registers one. select and update move currentId as the playback state changes, mark entries
 * reported or finished at most once, and have the model start a new metrics session for non-ad
 * content. obtain is not synchronized itself; the synchronized methods call it. model must be
 * assigned before update or select runs, because both dereference it.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;
import app.util.ArrayUtils;

public final class SessionTracker2 {
    /**
     * Supplies the ids for new entries; obtain casts each result to String.
     */
    public static final FactorySupplier idSupplier = new FactorySupplier(1);
    public static final Random random = new Random();
    public final SessionHistory history = new SessionHistory();
    public SeekModelC model;
    /**
     * Reused across calls: getWindow fills it, and the caller reads it straight after.
     */
    public final SessionStats stats = new SessionStats();
    /**
     * Maps each entry id to its entry; obtain adds to it, and nothing in this class removes from
     * it.
     */
    public final HashMap entries = new HashMap<>();
    /**
     * Id of the current entry; it is null while the timeline is empty and before the first select
     * or update.
     */
    public String currentId;
    public AdConfig2 defaultValue = AdConfig2.DEFAULT;

    /**
     * Returns the entry that matches window index i and, when adPeriod is given, its sequence
     * number or its exact ad position; if none matches, it creates and registers a new entry.
     */
    public SessionEntry obtain(int i, MediaPeriodId2 adPeriod) {
        SessionEntry existingEntry = null;
        long smallestSeq = Long.MAX_VALUE;

        HashMap map = this.entries;
        for (SessionEntry entry : (Collection<SessionEntry>) map.values()) {
            long seq = entry.windowSequenceNumber;
            MediaPeriodId entryPeriodId = entry.mediaPeriodId;

            // An entry created before its sequence was known (-1) adopts the sequence of the first
            // period seen on its window index.
            if (seq == -1L && i == entry.index && adPeriod != null) {
                entry.windowSequenceNumber = adPeriod.windowSequenceNumber;
            }

            boolean candidate = false;
            // Without a period, only the window index counts; an entry with no period id matches a
            // non-ad period by sequence; an ad entry must match sequence, ad group and ad index.
            if (adPeriod == null) {
                if (i == entry.index) {
                    candidate = true;
                }
            } else {
                long adSeq = adPeriod.windowSequenceNumber;
                if (entryPeriodId == null) {
                    if (!adPeriod.isAd() && adSeq == entry.windowSequenceNumber) {
                        candidate = true;
                    }
                } else if (adSeq == entryPeriodId.windowSequenceNumber &&
                        adPeriod.adGroupIndex == entryPeriodId.adGroupIndex &&
                        adPeriod.adIndexInAdGroup == entryPeriodId.adIndexInAdGroup) {
                    candidate = true;
                }
            }

            // The candidate with the smallest sequence wins; for example, candidates with
            // sequences 5 and then 3 leave the sequence-3 entry, and smallestSeq becomes 3.
            if (candidate) {
                long entrySeq = entry.windowSequenceNumber;
                if (entrySeq == -1L || entrySeq < smallestSeq) {
                    existingEntry = entry;
                    smallestSeq = entrySeq;
                } else if (entrySeq == smallestSeq) {
                    int defaultValue = ArrayUtils.DEFAULT;
                    if (existingEntry.mediaPeriodId != null && entryPeriodId != null) {
                        existingEntry = entry;
                    }
                }
            }
        }

        if (existingEntry == null) {
            String newId = (String) idSupplier.get();
            SessionEntry newEntry = new SessionEntry(this, newId, i, adPeriod);
            map.put(newId, newEntry);
            existingEntry = newEntry;
        }

        return existingEntry;
    }

    /**
     * Looks up the window index of the period's uid, then returns the id of that window's entry,
     * creating the entry if needed.
     */
    public synchronized String resolveId(AdConfig2 asset, MediaPeriodId2 params) {
        return this.obtain(asset.getWindow(params.periodUid, this.stats).windowIndex, params).id;
    }

    /**
     * An empty timeline clears the current id; otherwise the entry for repeatMode (used as the
     * window index) and the media item becomes current before update runs.
     */
    public synchronized void select(PlaybackState3 playbackState) {
        AdConfig2 audioSource = playbackState.audioSource;
        int repeatMode = playbackState.repeatMode;
        MediaPeriodId2 mediaItem = playbackState.mediaItem;

        if (audioSource.isEmpty()) {
            this.currentId = null;
            return;
        }

        SessionEntry oldEntry = (SessionEntry) this.entries.get(this.currentId);
        SessionEntry newEntry = this.obtain(repeatMode, mediaItem);
        this.currentId = newEntry.id;

        this.update(playbackState);

        // For an ad, nothing more happens if the previous current entry is this same ad (same
        // sequence, group and index); otherwise the content entry for that period and sequence is
        // made to exist.
        if (mediaItem != null) {
            long mediaSeq = mediaItem.windowSequenceNumber;
            if (mediaItem.isAd()) {
                if (oldEntry != null && oldEntry.windowSequenceNumber == mediaSeq) {
                    MediaPeriodId entryMedia = oldEntry.mediaPeriodId;
                    if (entryMedia != null &&
                            entryMedia.adGroupIndex == mediaItem.adGroupIndex &&
                            entryMedia.adIndexInAdGroup == mediaItem.adIndexInAdGroup) {
                        return;
                    }
                }
                this.obtain(repeatMode, new MediaPeriodId2(mediaItem.periodUid, mediaSeq));
                this.model.getClass();
            }
        }
    }

    public synchronized void update(PlaybackState3 playbackState) {
        this.model.getClass();
        if (playbackState.audioSource.isEmpty()) return;

        SessionEntry oldEntry = (SessionEntry) this.entries.get(this.currentId);
        MediaPeriodId2 mediaItem = playbackState.mediaItem;

        // Skips stale states. With an unset sequence, a state on another window index is skipped;
        // with a known one, an older sequence is skipped, such as 4 while the current entry has 6.
        boolean shouldReturn = false;
        if (mediaItem != null && oldEntry != null) {
            long entrySeq = oldEntry.windowSequenceNumber;
            if (entrySeq == -1L) {
                if (oldEntry.index != playbackState.repeatMode) {
                    shouldReturn = true;
                }
            } else if (mediaItem.windowSequenceNumber < entrySeq) {
                shouldReturn = true;
            }
        }

        if (!shouldReturn) {
            SessionEntry entry = this.obtain(playbackState.repeatMode, mediaItem);

            // Adopts this entry as current only when no current id is set yet.
            if (this.currentId == null) {
                this.currentId = entry.id;
            }

            MediaPeriodId mid = (MediaPeriodId) playbackState.mediaItem;
            // For an ad, an entry keyed by period, sequence and ad group is ensured and reported
            // once, with the ad start position clamped at zero.
            if (mid != null && mid.isAd()) {
                MediaPeriodId2 adPeriodId = new MediaPeriodId2(mid.periodUid, mid.windowSequenceNumber, mid.adGroupIndex);
                SessionEntry adEntry = this.obtain(playbackState.repeatMode, adPeriodId);

                if (!adEntry.reported) {
                    adEntry.reported = true;
                    playbackState.audioSource.getWindow(playbackState.mediaItem.periodUid, this.stats);
                    SessionStats s = this.stats;
                    Math.max(0L, ArrayUtils.toMillis(s.offsetFor(playbackState.mediaItem.adGroupIndex)) + ArrayUtils.toMillis(s.baseMs));
                    this.model.getClass();
                }
            }

            if (!entry.reported) {
                entry.reported = true;
                this.model.getClass();
            }

            // Only the current entry, and only once, closes the previous metrics session and opens
            // one under its id.
            if (entry.id.equals(this.currentId) && !entry.finished) {
                entry.finished = true;
                SeekModelC model = this.model;
                String sessionId = entry.id;
                model.getClass();
                MediaPeriodId activePeriod = playbackState.mediaItem;
                // ad periods do not start a new metrics session
                if (activePeriod == null || !activePeriod.isAd()) {
                    model.finishCurrentSession();
                    model.activeSessionId = sessionId;
                    model.metricsBuilder = MetricsBuilderOps.applyVersion(MetricsBuilderOps.applyName(MetricsBuilders.newBuilder()));
                    model.updateTimelineMetadata(playbackState.audioSource, playbackState.mediaItem);
                }
            }
        }
    }
}
