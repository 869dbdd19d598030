/*
 * Chooses media tracks while keeping the current FilterConfig under lock. setParameters swaps the
 * config, and it and updateOffloadState send message 10 to the listener field from Binding only
 * when the config really changes or offload is supported. Static helpers do the selection:
 * collectOverrides gathers overrides by type from the config, getRoleMatchScore ranks a format's
 * language against a wanted one, and findBestTrackSelection builds candidate selections per
 * renderer group and returns the best by a comparator. Listener calls happen only after the lock
 * is released.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class MediaTrackSelector extends Binding {

    public static final ComparatorWrapper DEFAULT_PARAMETERS =
            ComparatorWrapper.wrap(
                    new IndexedComparator(22)
            );

    /**
     * getParameters, setParameters and updateOffloadState touch parameters and audioCapabilities
     * only while holding this lock.
     */
    public final Object lock = new Object();
    public final Context appContext;
    public final SourceKind bandwidthMeter;

    public FilterConfig parameters;
    public SpatializerHelper audioCapabilities;

    public LazyIntHolder defaultAudioCapabilities;

    public MediaTrackSelector(Context context) {
        SourceKind bandwidthMeter = new SourceKind(20);
        FilterConfig defaultParameters = FilterConfig.DEFAULT;
        // Keeps the application context rather than the passed one; a null context stays null and
        // triggers the warning below when compact is set.
        appContext = context != null ? context.getApplicationContext() : null;
        this.bandwidthMeter = bandwidthMeter;
        // FilterConfig.DEFAULT is stored directly when it is non-null.
        if (defaultParameters != null) {
            this.parameters = defaultParameters;
        } else {
            defaultParameters.getClass();
            FilterConfigBuilder builder = new FilterConfigBuilder(defaultParameters);
            builder.setFrom(defaultParameters);
            this.parameters = new FilterConfig(builder);
        }
        this.defaultAudioCapabilities = LazyIntHolder.DEFAULT;
        if (parameters.compact && context == null) {
            ByteUtils.warn(
                    "DefaultTrackSelector",
                    "Audio channel count constraints cannot be applied without reference to Context. Build the"
                            + " track selector instance with one of the non-deprecated constructors that take a"
                            + " Context argument.");
        }
    }

    /**
     * Walks every group and, for each with an override in parameters.overrides, files it in res
     * under override.group.type, so res holds at most one override per type. Example: two groups
     * of one type with overrides listing [] and then [0, 1]; the first is stored and then replaced
     * by the second, but had the first listed [2], it would stay.
     */
    public static void collectOverrides(GroupArray availableGroups, FilterConfig parameters,
                                        HashMap res) {
        for (int groupIndex = 0; groupIndex < availableGroups.length; groupIndex++) {
            TrackGroupEntry trackGroup = availableGroups.get(groupIndex);
            GroupOverride override = (GroupOverride) parameters.overrides.get(
                    trackGroup);
            if (override != null) {
                Object key = override.group.type;
                // An existing override is only replaced if it has an empty list of track indices
                // and the new one doesn't.
                GroupOverride existingOverride = (GroupOverride) res.get(key);
                if (existingOverride == null
                        || (existingOverride.trackIndices.isEmpty() && !override.trackIndices.isEmpty())) {
                    res.put(key, override);
                }
            }
        }
    }

    /**
     * Scores 4 for an exact non-empty match, 3 when one normalized tag is a prefix of the other
     * ("en" and "en-US"), 2 when only the part before the first hyphen matches ("en-GB" and
     * "en-US"), 1 when the format has no language and hasMainOrNoRoleFlag is set, and 0 otherwise.
     * The exact check runs before normalizing, so "und" against "und" still scores 4.
     */
    public static int getRoleMatchScore(
            io.bidmachine.media3.common.b format, @Nullable String language, boolean hasMainOrNoRoleFlag) {
        if (!TextUtils.isEmpty(language) && language.equals(format.d)) {
            return 4;
        }
        language = normalizeLanguage(language);
        String formatLanguage = normalizeLanguage(format.d);
        if (formatLanguage == null || language == null) {
            return hasMainOrNoRoleFlag && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(language) || language.startsWith(formatLanguage)) {
            return 3;
        }
        return formatLanguage.split("-", 2)[0].equals(language.split("-", 2)[0]) ? 2 : 0;
    }

    /**
     * Maps null, empty and "und" to null and returns any other tag unchanged, with no case
     * folding.
     */
    public static String normalizeLanguage(@Nullable String language) {
        return TextUtils.isEmpty(language)
                || TextUtils.equals(
                language, "und") ? null : language;
    }

    /**
     * Returns the candidate that is largest under selectionComparator, as a SelectionDefinition of
     * the first score's owner with the chosen slot indices, paired with that score's index;
     * returns null when no renderer of trackType yields a candidate.
     */
    @Nullable
    public static Pair findBestTrackSelection(
            int trackType,
            LookupTable mappedTrackInfo,
            int[][][]
                    formatSupport,
            TrackScoreFactory trackSelectionFactory,
            Comparator
                    selectionComparator) {
        ArrayList possibleSelections = new ArrayList<>();
        int rendererCount = mappedTrackInfo.rendererCount;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (trackType == mappedTrackInfo.rendererTrackTypes[rendererIndex]) {
                GroupArray groups = mappedTrackInfo.trackGroups[rendererIndex];
                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                    TrackGroupEntry group = groups.get(groupIndex);
                    EmptyImmutableArray trackScores = trackSelectionFactory.create(
                            rendererIndex, group, formatSupport[rendererIndex][groupIndex]);
                    // Generate a list of joint selections for the track group.
                    int trackCount = group.length;
                    boolean[] usedTrackInSelection = new boolean[trackCount];
                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                        ItemSlot trackScore = (ItemSlot) trackScores.get(trackIndex);
                        // State 0 skips the track, 1 makes it a selection on its own, and any
                        // other value starts a selection that gathers later tracks of state 2.
                        int trackSelectionState = trackScore.getPosition();
                        if (usedTrackInSelection[trackIndex]
                                || trackSelectionState == 0) {
                            continue;
                        }
                        AbstractCollection selection;
                        if (trackSelectionState == 1) {
                            selection = ImmutableList2.of(trackScore);
                        } else {
                            selection = new ArrayList<>();
                            selection.add(trackScore);
                            // Later state-2 tracks join only if compatible with the first track,
                            // and are then marked so they never start a selection. Example: states
                            // [2, 1, 2, 2] with track 2 compatible and track 3 not gives
                            // candidates [0, 2], [1] and [3].
                            for (int i = trackIndex + 1; i < trackCount; i++) {
                                ItemSlot otherTrackScore = (ItemSlot) trackScores.get(i);
                                if (otherTrackScore.getPosition() == 2
                                        && trackScore.isCompatible(otherTrackScore)) {
                                    selection.add(otherTrackScore);
                                    usedTrackInSelection[i] = true;
                                }
                            }
                        }
                        possibleSelections.add(selection);
                    }
                }
            }
        }
        if (possibleSelections.isEmpty()) {
            return null;
        }
        List bestSelection = (List) Collections.max(possibleSelections, selectionComparator);
        // Indices follow selection order, so the first entry is the track that started the
        // selection.
        int[] trackIndices = new int[bestSelection.size()];
        for (int i = 0; i < bestSelection.size(); i++) {
            trackIndices[i] = ((ItemSlot) bestSelection.get(i)).slotIndex;
        }
        ItemSlot firstTrackScore = (ItemSlot) bestSelection.get(0);
        return Pair.create(new SelectionDefinition(firstTrackScore.owner, trackIndices),
                firstTrackScore.index);
    }

    /**
     * Reads under lock, so a caller sees the config most recently stored by setParameters on any
     * thread.
     */
    public final FilterConfig getParameters() {
        synchronized (lock) {
            return parameters;
        }
    }

    /**
     * Sends the invalidation only when compact is set, Flags2.sdkInt is at least 32,
     * audioCapabilities is present and reports supported; the decision is made under lock and the
     * listener is called after release.
     */
    public final void updateOffloadState() {
        boolean shouldEnterOffload = false;
        synchronized (lock) {
            if (!parameters.compact || Flags2.sdkInt < 32 || audioCapabilities == null) {
            } else {
                shouldEnterOffload = audioCapabilities.supported;
            }
        }
        if (shouldEnterOffload) {
            io.bidmachine.media3.exoplayer.b trackSelectorInvalidationListener = ((io.bidmachine.media3.exoplayer.b) listener);
            if (trackSelectorInvalidationListener != null) {
                trackSelectorInvalidationListener.h.e(
                        /* what= */ 10);
            }
        }
    }

    /**
     * getClass throws NullPointerException for a null config before the lock is taken. An equal
     * config is stored but sends nothing; a different one warns when compact is set without a
     * context and sends message 10 to the listener, if any, after the lock is released.
     */
    public final void setParameters(FilterConfig parameters) {
        parameters.getClass();
        boolean shouldInvalidate;
        synchronized (lock) {
            shouldInvalidate = !this.parameters.equals(parameters);
            this.parameters = parameters;
        }
        if (shouldInvalidate) {
            if (parameters.compact && appContext == null) {
                ByteUtils.warn(
                        "DefaultTrackSelector",
                        "Audio channel count constraints cannot be applied without reference to Context. Build the"
                                + " track selector instance with one of the non-deprecated constructors that take a"
                                + " Context argument.");
            }
            io.bidmachine.media3.exoplayer.b trackSelectorInvalidationListener = ((io.bidmachine.media3.exoplayer.b) listener);
            if (trackSelectorInvalidationListener != null) {
                trackSelectorInvalidationListener.h.e(
                        /* what= */ 10);
            }
        }
    }
}
