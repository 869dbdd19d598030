/*
 * Holds a snapshot of a player's state in two variants sharing one set of untyped fields: variant
 * 0 comes from the Timeline and ItemPosition constructor, variant 1 from the TimelineSource and
 * ConfigKeyC one, and the two put their arguments in differently named slots. Every with method
 * builds a new object through the matching constructor, changing only what its parameters supply.
 * The plain with methods cast fields to variant-0 types, while the Alt methods and the ConfigKeyC
 * and TimelineSource overloads cast to variant-1 types, so calling one on the other variant throws
 * ClassCastException. getCurrentPositionUs extrapolates the position from the last update time and
 * speed while isPlaying holds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState2 {
    /**
     * Placeholder period ids: createEmpty puts PLACEHOLDER_PERIOD into both the playing and
     * loading slots of a variant-0 state, createEmptyWithSource puts PLACEHOLDER_PERIOD_ALT into
     * both of a variant-1 state.
     */
    public static final ItemPosition PLACEHOLDER_PERIOD = new ItemPosition(new Object());
    public static final ConfigKeyC PLACEHOLDER_PERIOD_ALT = new ConfigKeyC(new Object());

    /**
     * Variant 0 stores discontinuityStartPositionUs here; variant 1 stores its requestedPosition
     * argument.
     */
    public final long requestedPosition;
    public final boolean playWhenReady;
    /**
     * Variant 0 fills this from playbackSuppressionReason, and withPlayWhenReady stores its first
     * int here.
     */
    public final int playbackType;
    /**
     * A Timeline in variant 0 and a TimelineSource in variant 1; each with method casts it to its
     * own variant's type.
     */
    public final Object source;
    /**
     * isPlaying requires 0 here; variant 0 fills it from its repeatMode argument, so createEmpty
     * leaves it 0.
     */
    public final int suppressionReason;
    public final List tracks;
    /**
     * Variant 0 stores requestedContentPositionUs here; createEmpty and createEmptyWithSource both
     * set -9223372036854775807L.
     */
    public final long startTime;

    public final boolean isLoading;

    /** The state of the player. */
    public final int playbackState;

    /**
     * Holds a TrackGroupList in variant 0 but the StreamHolder in variant 1, so withTimeline must
     * read it through this.timeline.
     */
    public final Object timeline;

    /**
     * The PlaybackError in variant 0, null when there is none; the TrackGroupArray in variant 1.
     */
    public final Object manifest;

    /**
     * The StreamHolder in variant 0; in variant 1 this slot holds the loading ConfigKeyC.
     */
    public final Object trackSelectorResult;

    /**
     * PlaybackSpeed or SourcePlaybackSpeed by variant; its speed scales the time elapsed since
     * positionUpdateTime.
     */
    public final Object playbackParameters;

    /**
     * Position as of positionUpdateTime; volatile and paired with that field, so
     * getCurrentPositionUs rereads both until they agree.
     */
    public volatile long positionUs;

    /**
     * Variant 0 fills this from forceOffloadScheduling; every with method copies it unchanged.
     */
    public final boolean isDynamic;

    /**
     * Copied unchanged by every with method; only the two constructors set it.
     */
    public volatile long contentBufferedPositionUs;

    /**
     * Replaced by withNewPeriod and withNewPeriodAlt from their arguments; every other with method
     * copies it.
     */
    public volatile long totalBufferedDurationUs;

    /** The {@link SystemClock#elapsedRealtime()} at which {@link #positionUs} was updated, in milliseconds. */
    public volatile long positionUpdateTime;
    /**
     * The loading ItemPosition in variant 0; in variant 1 this slot holds the SourcePlaybackError.
     */
    public final Object loadingPeriodId;
    /**
     * The playing period id: an ItemPosition in variant 0, a ConfigKeyC in variant 1.
     */
    public final Object periodId;
    /** 0 or 1; selects which of the two families of types the untyped fields hold. */
    public final int variant;

    /**
     * Builds variant 1, storing arguments by position: the error into loadingPeriodId, the
     * TrackGroupArray into manifest, the StreamHolder into timeline and loadingPeriodId2 into
     * trackSelectorResult; the Alt methods read them back with the same casts.
     */
    public PlaybackState2(TimelineSource timeline,
                           ConfigKeyC periodId,
                           long startTime,
                           long requestedPosition,
                           int playbackState,
                           SourcePlaybackError loadingPeriodId,
                           boolean isLoading,
                           TrackGroupArray manifest,
                           StreamHolder trackSelectorResult,
                           List tracks,
                           ConfigKeyC loadingPeriodId2,
                           boolean playWhenReady,
                           int playbackType,
                           int suppressionReason,
                           SourcePlaybackSpeed playbackParameters,
                           long contentBufferedPositionUs,
                           long totalBufferedDurationUs,
                           long positionUs,
                           long positionUpdateTImeMs,
                           boolean isDynamic) {
        variant = 1;
        this.source = timeline;
        this.periodId = periodId;
        this.startTime = startTime;
        this.requestedPosition = requestedPosition;
        this.playbackState = playbackState;
        this.loadingPeriodId = loadingPeriodId;
        this.isLoading = isLoading;
        this.manifest = manifest;
        this.timeline = trackSelectorResult;
        this.tracks = tracks;
        this.trackSelectorResult = loadingPeriodId2;
        this.playWhenReady = playWhenReady;
        this.playbackType = playbackType;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackParameters;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.contentBufferedPositionUs = contentBufferedPositionUs;
        this.positionUs = positionUs;
        this.positionUpdateTime = positionUpdateTImeMs;
        this.isDynamic = isDynamic;
    }

    /**
     * Builds variant 0; playbackSuppressionReason lands in playbackType and repeatMode in
     * suppressionReason, the slot isPlaying tests.
     */
    public PlaybackState2(Timeline timeline,
                           ItemPosition periodId,
                           long requestedContentPositionUs,
                           long discontinuityStartPositionUs,
                           int playbackState,
                           PlaybackError manifest,
                           boolean isLoading,
                           TrackGroupList trackGroups,
                           StreamHolder trackSelectorResult,
                           List staticMetadata,
                           ItemPosition newLoadingPeriodId,
                           boolean playWhenReady,
                           int playbackSuppressionReason,
                           int repeatMode,
                           PlaybackSpeed currentPlaybackSpeed,
                           long contentBufferedPositionUs,
                           long totalBufferedDurationUs,
                           long positionUs,
                           long positionUpdateTimeMs,
                           boolean forceOffloadScheduling) {
        variant = 0;
        this.source = timeline;
        this.periodId = periodId;
        this.startTime = requestedContentPositionUs;
        this.requestedPosition = discontinuityStartPositionUs;
        this.playbackState = playbackState;
        this.manifest = manifest;
        this.isLoading = isLoading;
        this.timeline = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.tracks = staticMetadata;
        this.loadingPeriodId = newLoadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackType = playbackSuppressionReason;
        this.suppressionReason = repeatMode;
        this.playbackParameters = currentPlaybackSpeed;
        this.contentBufferedPositionUs = contentBufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTime = positionUpdateTimeMs;
        this.isDynamic = forceOffloadScheduling;
    }

    /**
     * Gives a variant-0 state with the empty timeline and track groups, PLACEHOLDER_PERIOD as both
     * periods, playbackState 1, playbackType 1, suppressionReason 0, no error, not loading and
     * every position and update time 0; only the track selector result comes from the caller, and
     * isPlaying is false because playbackState is not 3.
     */
    public static PlaybackState2 createEmpty(StreamHolder emptyTrackSelectorResult) {
        return new PlaybackState2(
                Timeline.EMPTY_TIMELINE,
                PLACEHOLDER_PERIOD,
                -9223372036854775807L,
                /* discontinuityStartPositionUs= */ 0,
                1,
                /* manifest= */ null,
                /* isLoading= */ false,
                TrackGroupList.EMPTY,
                emptyTrackSelectorResult,
                EmptyImmutableArray.EMPTY,
                PLACEHOLDER_PERIOD,
                /* playWhenReady= */ false,
                1,
                0,
                PlaybackSpeed.DEFAULT,
                /* contentBufferedPositionUs= */ 0,
                /* totalBufferedDurationUs= */ 0,
                /* positionUs= */ 0,
                /* positionUpdateTimeMs= */ 0,
                /* forceOffloadScheduling= */ false);
    }

    /**
     * Returns a placeholder state with a given {@link StreamHolder}.
     */
    public static PlaybackState2 createEmptyWithSource(StreamHolder emptyTrackSelectorResult) {
        // Variant-1 match for createEmpty with the same numbers; the caller's StreamHolder lands
        // in the timeline slot and PLACEHOLDER_PERIOD_ALT in both periodId and
        // trackSelectorResult.
        return new PlaybackState2(
                TimelineSource.EMPTY_TIMELINE,
                PLACEHOLDER_PERIOD_ALT,
                -9223372036854775807L,
                /* requestedPosition= */ 0,
                1,
                /* loadingPeriodId= */ null,
                /* isLoading= */ false,
                TrackGroupArray.EMPTY,
                emptyTrackSelectorResult,
                EmptyImmutableArray.EMPTY,
                PLACEHOLDER_PERIOD_ALT,
                /* playWhenReady= */ false,
                1,
                0,
                SourcePlaybackSpeed.DEFAULT,
                /* contentBufferedPositionUs= */ 0,
                /* totalBufferedDurationUs= */ 0,
                /* positionUs= */ 0,
                /* positionUpdateTimeMs= */ 0,
                /* isDynamic= */ false);
    }

    /**
     * Folds the extrapolated advance into positionUs and sets positionUpdateTime to now, so later
     * extrapolation starts from this moment; a playing state last updated 2000 ms ago gets those
     * 2000 ms of advance into positionUs and an elapsed span of 0.
     */
    public PlaybackState2 withUpdatedPosition() {
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                isDynamic);
    }

    /**
     * Variant-1 form of withUpdatedPosition with the same folding of elapsed time into positionUs.
     */
    public PlaybackState2 withUpdatedPositionAlt() {
        return new PlaybackState2(
                (TimelineSource) source,
                (ConfigKeyC) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (SourcePlaybackError) loadingPeriodId,
                isLoading,
                (TrackGroupArray) manifest,
                (StreamHolder) timeline,
                tracks,
                (ConfigKeyC) trackSelectorResult,
                playWhenReady,
                playbackType,
                suppressionReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                isDynamic);
    }

    /**
     * Changes only isLoading; positionUs and positionUpdateTime are copied, so extrapolation still
     * runs from the old update time.
     */
    public PlaybackState2 withIsLoading(boolean isLoading) {
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /**
     * Copies the playback state with a new loading period.
     *
     * @see #loadingPeriodId
     */
    public PlaybackState2 withLoadingPeriod(ItemPosition loadingPeriodId) {
        // The parameter shadows the field, so the new loading period is the argument and every
        // other slot is copied.
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /**
     * In variant 1 the new loading period goes into the trackSelectorResult slot, and
     * this.loadingPeriodId is needed to keep the stored error because the parameter shadows it.
     */
    public PlaybackState2 withLoadingPeriod(ConfigKeyC loadingPeriodId) {
        return new PlaybackState2(
                (TimelineSource) source,
                (ConfigKeyC) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (SourcePlaybackError) this.loadingPeriodId,
                isLoading,
                (TrackGroupArray) manifest,
                (StreamHolder) timeline,
                tracks,
                loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /**
     * Copies playback state with the new period and associated data.
     */
    public PlaybackState2 withNewPeriod(
            ItemPosition periodId,
            long positionUs,
            long requestedContentPositionUs,
            long discontinuityStartPositionUs,
            long totalBufferedDurationUs,
            TrackGroupList trackGroups,
            StreamHolder trackSelectorResult,
            List staticMetadata) {


        // Parameters shadow the same-named fields, so periodId, positionUs,
        // totalBufferedDurationUs and trackSelectorResult here are the arguments;
        // requestedContentPositionUs goes to startTime, discontinuityStartPositionUs to
        // requestedPosition, and contentBufferedPositionUs and the loading period come from this
        // state. Setting positionUpdateTime to now makes extrapolation start at the new
        // positionUs.
        return new PlaybackState2(
                (Timeline) source,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                /* positionUpdateTimeMs= */ SystemClock.elapsedRealtime(),
                isDynamic);
    }

    public PlaybackState2 withNewPeriodAlt(
            ConfigKeyC periodId,
            long positionUs,
            long requestedContentPositionUs,
            long discontinuityStartPositionUs,
            long totalBufferedDurationUs,
            TrackGroupArray trackGroups,
            StreamHolder trackSelectorResult,
            List staticMetadata) {


        // Variant-1 form: this.trackSelectorResult is the stored loading period and is kept, while
        // the trackSelectorResult argument goes into the timeline slot and trackGroups into
        // manifest.
        return new PlaybackState2(
                (TimelineSource) source,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                (SourcePlaybackError) loadingPeriodId,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                (ConfigKeyC) this.trackSelectorResult,
                playWhenReady,
                playbackType,
                suppressionReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                /* positionUpdateTimeMs= */ SystemClock.elapsedRealtime(),
                isDynamic);
    }

    public PlaybackState2 withPlayWhenReady(
            int playbackSuppressionReason, int playWhenReadyChangeReason, boolean playWhenReady) {
        // Stores the first int in playbackType and the second in suppressionReason; positionUs and
        // positionUpdateTime are copied. Example: withPlayWhenReady(0, 0, true) on a state with
        // playbackState 3 makes isPlaying true.
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playWhenReadyChangeReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    public PlaybackState2 withPlayWhenReadyAlt(
            int playbackSuppressionReason, int playWhenReadyChangeReason, boolean playWhenReady) {
        // Variant-1 form with the same placement of the two ints and unchanged position fields.
        return new PlaybackState2(
                (TimelineSource) source,
                (ConfigKeyC) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (SourcePlaybackError) loadingPeriodId,
                isLoading,
                (TrackGroupArray) manifest,
                (StreamHolder) timeline,
                tracks,
                (ConfigKeyC) trackSelectorResult,
                playWhenReady,
                playbackSuppressionReason,
                playWhenReadyChangeReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    public PlaybackState2 withPlaybackError(PlaybackError playbackError) {
        // Variant 0 keeps the error in manifest; passing null clears it, as createEmpty does.
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                playbackError,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    public PlaybackState2 withPlaybackErrorAlt(SourcePlaybackError playbackError) {
        // Variant 1 keeps the error in the loadingPeriodId slot, where its constructor puts a
        // SourcePlaybackError.
        return new PlaybackState2(
                (TimelineSource) source,
                (ConfigKeyC) periodId,
                startTime,
                requestedPosition,
                playbackState,
                playbackError,
                isLoading,
                (TrackGroupArray) manifest,
                (StreamHolder) timeline,
                tracks,
                (ConfigKeyC) trackSelectorResult,
                playWhenReady,
                playbackType,
                suppressionReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /** Copies playback state with the new playback parameters. */
    public PlaybackState2 withPlaybackParameters(PlaybackSpeed playbackParameters) {
        // The position is not folded in first, so the new speed applies to the whole span since
        // positionUpdateTime: 1000 ms since the update at new speed 2 adds 2000 rather than mixing
        // the old and new speeds.
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /** Copies playback state with the new playback state. */
    public PlaybackState2 withPlaybackState(int playbackState) {
        // Only playbackState changes; this.suppressionReason is read from the field because no
        // parameter shadows it.
        return new PlaybackState2(
                (Timeline) source,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                this.suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /**
     * Variant-1 form; only playbackState changes.
     */
    public PlaybackState2 withPlaybackStateAlt(int playbackState) {
        return new PlaybackState2(
                (TimelineSource) source,
                (ConfigKeyC) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (SourcePlaybackError) loadingPeriodId,
                isLoading,
                (TrackGroupArray) manifest,
                (StreamHolder) timeline,
                tracks,
                (ConfigKeyC) trackSelectorResult,
                playWhenReady,
                playbackType,
                this.suppressionReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /**
     * Copies the playback state with the new timeline.
     */
    public PlaybackState2 withTimeline(Timeline timeline) {
        // The parameter shadows the field, so this.timeline is needed to keep the stored track
        // groups.
        return new PlaybackState2(
                timeline,
                (ItemPosition) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (PlaybackError) manifest,
                isLoading,
                (TrackGroupList) this.timeline,
                (StreamHolder) trackSelectorResult,
                tracks,
                (ItemPosition) loadingPeriodId,
                playWhenReady,
                playbackType,
                suppressionReason,
                (PlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    public PlaybackState2 withTimeline(TimelineSource timeline) {
        // In variant 1 this.timeline holds the StreamHolder and is kept while the argument
        // replaces source.
        return new PlaybackState2(
                timeline,
                (ConfigKeyC) periodId,
                startTime,
                requestedPosition,
                playbackState,
                (SourcePlaybackError) loadingPeriodId,
                isLoading,
                (TrackGroupArray) manifest,
                (StreamHolder) this.timeline,
                tracks,
                (ConfigKeyC) trackSelectorResult,
                playWhenReady,
                playbackType,
                suppressionReason,
                (SourcePlaybackSpeed) playbackParameters,
                contentBufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTime,
                isDynamic);
    }

    /**
     * Calculates and returns the current playback position in microseconds.
     *
     * @return The current playback position in microseconds.
     */
    public final long getCurrentPositionUs() {
        // Variant 0 reads the speed as PlaybackSpeed with Flags2 conversions; any other variant
        // value takes the default branch with SourcePlaybackSpeed and Util2.
        switch (variant) {
            case 0: {
                // When not playing the stored positionUs is returned as is, with no extrapolation.
                if (!isPlaying()) {
                    return positionUs;
                } else {
                    long currentPositionUs;
                    long positionUsCached;
                    // Re-read until both volatile values come from the same update.
                    do {
                        long updateTimeMs = positionUpdateTime;
                        positionUsCached = positionUs;
                        if (updateTimeMs == positionUpdateTime) {
                            // The elapsed milliseconds times the speed are truncated by the long
                            // cast, so 2000 ms at speed 1.5 gives 3000 and 3 ms at 0.5 gives 1;
                            // this is added to positionUs after usToMs, and the sum goes through
                            // msToUs.
                            long elapsedTimeMs = SystemClock.elapsedRealtime() - updateTimeMs;
                            long elapsedPositionUs = (long) (elapsedTimeMs * ((PlaybackSpeed) playbackParameters).speed);
                            currentPositionUs = Flags2.msToUs(Flags2.usToMs(positionUsCached) + elapsedPositionUs);
                            break;
                        }
                    } while (true);
                    return currentPositionUs;
                }
            }
            default: {
                // Variant 1 follows the same steps as variant 0, only with SourcePlaybackSpeed and
                // Util2.
                if (!isPlaying()) {
                    return positionUs;
                } else {
                    long currentPositionUs;
                    long positionUsCached;
                    // Re-read until both volatile values come from the same update.
                    do {
                        long updateTimeMs = positionUpdateTime;
                        positionUsCached = positionUs;
                        if (updateTimeMs == positionUpdateTime) {
                            long elapsedTimeMs = SystemClock.elapsedRealtime() - updateTimeMs;
                            long elapsedPositionUs = (long) (elapsedTimeMs * ((SourcePlaybackSpeed) playbackParameters).speed);
                            currentPositionUs = Util2.msToUs(Util2.usToMs(positionUsCached) + elapsedPositionUs);
                            break;
                        }
                    } while (true);
                    return currentPositionUs;
                }
            }
        }
    }

    /**
     * Checks whether the player is currently playing.
     *
     * @return True if the player is playing, false otherwise.
     */
    public final boolean isPlaying() {
        // Both branches apply one test: playbackState 3, playWhenReady set and suppressionReason
        // 0; states from createEmpty or createEmptyWithSource fail it because their playbackState
        // is 1.
        switch (variant) {
            case 0: {
                return playbackState == 3 && playWhenReady && suppressionReason == 0;
            }
            default: {
                return playbackState == 3 && playWhenReady && suppressionReason == 0;
            }
        }
    }
}
