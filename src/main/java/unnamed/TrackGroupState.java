/*
 * Snapshot of one track group: per-track support codes, which tracks are selected and whether the
 * selection is adaptive. Equality and hashing cover all four. Four base-36 strings are defined as
 * field constants.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState implements Bundleable {
    public static final String FIELD_0;
    public static final String FIELD_1;
    public static final String FIELD_3;
    public static final String FIELD_4;
    public final boolean adaptive;

    public final int length;
    public final boolean[] selected;
    public final int[] trackSupport;
    public final TrackGroup2 trackGroup;

    static {
        int sdkInt = ArrayUtils.SDK_INT;
        // Base 36 of a single digit is that digit, so these are "0", "1", "3" and "4".
        FIELD_0 = Integer.toString(0, 36);
        FIELD_1 = Integer.toString(1, 36);
        FIELD_3 = Integer.toString(3, 36);
        FIELD_4 = Integer.toString(4, 36);
    }

    public TrackGroupState(TrackGroup2 trackGroup, boolean adaptiveRequested, int[] trackSupport, boolean[] selected) {
        int trackCount = trackGroup.length;
        this.length = trackCount;
        // Both arrays need one entry per track in the group; any other length is rejected by
        // checkArgument.
        ListUtils2.checkArgument(trackCount == trackSupport.length && trackCount == selected.length);
        this.trackGroup = trackGroup;
        // Adaptive needs at least two tracks, so a request with one track stores false.
        this.adaptive = adaptiveRequested && trackCount > 1;
        // The clones keep later changes to the caller's arrays out of this state, and out of
        // hashCode and equals.
        this.trackSupport = (int[]) trackSupport.clone();
        this.selected = (boolean[]) selected.clone();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.selected) + ((Arrays.hashCode(this.trackSupport) + ((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TrackGroupState trackGroupState = null;
        if (obj != null && obj.getClass() ==  TrackGroupState.class) {
            trackGroupState =  (TrackGroupState) obj;
        }
        return trackGroupState != null && this.adaptive == trackGroupState.adaptive && this.trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(this.trackSupport, trackGroupState.trackSupport) && Arrays.equals(this.selected, trackGroupState.selected);
    }
}
