/*
 * Immutable list of track group holders with equality and hashing delegated to the list, plus a
 * lookup of whether a given group index has any selected track.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class TrackSelectionSet {
    public static final TrackSelectionSet EMPTY;
    public final ImmutableList2 trackGroups;

    static {
        Logger4 logger4 = ImmutableList2.logger;
        // Shared instance built from the empty array, so isTrackSelected on it always returns
        // false.
        EMPTY = new TrackSelectionSet(EmptyImmutableArray.EMPTY);
        Util.intToStringMaxRadix(0);
    }

    public TrackSelectionSet(EmptyImmutableArray emptyImmutableArray) {
        this.trackGroups = ImmutableList2.copyOf(emptyImmutableArray);
    }

    /**
     * Scans holders in order; in each one the first true flag triggers the index check and then
     * ends the inner loop, and a holder with no true flag is skipped. Example: a holder for index
     * 2 with flags false, true and one for index 5 with all flags false give true for 2 and false
     * for 5.
     */
    public final boolean isTrackSelected(int i) {
        int i2 = 0;
        while (true) {
            ImmutableList2 immutableList2 = this.trackGroups;
            if (i2 >= immutableList2.size()) {
                return false;
            }
            TrackGroupHolder trackGroupHolder = (TrackGroupHolder) immutableList2.get(i2);
            boolean[] zArr = trackGroupHolder.selected;
            int length = zArr.length;
            int i3 = 0;
            while (i3 < length) {
                if (!zArr[i3]) {
                    i3++;
                } else {
                    if (trackGroupHolder.group.index == i) {
                        return true;
                    }
                    break;
                }
            }
            i2++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionSet.class != obj.getClass()) {
            return false;
        }
        return this.trackGroups.equals(((TrackSelectionSet) obj).trackGroups);
    }

    @Override
    public final int hashCode() {
        return this.trackGroups.hashCode();
    }
}
