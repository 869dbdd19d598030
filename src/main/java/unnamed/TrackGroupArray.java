/*
 * Immutable ordered collection of track groups that compares by content and caches its hash code
 * in a mutable field. EMPTY is a shared instance with no groups.
 */
package unnamed;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public int hash;

    public final ImmutableArrayList trackGroups;

    public final int length;

    static {
        BundleKeys.keyFor(0);
    }

    public TrackGroupArray(TrackGroup... tracks) {
        this.trackGroups = ImmutableLists.copyOf(tracks);
        this.length = tracks.length;
        // Duplicate groups are reported but still accepted.
        for (int i = 0; i < trackGroups.size; i++) {
            for (int j = i + 1; j < trackGroups.size; j++) {
                if (((TrackGroup) trackGroups.get(i)).equals(trackGroups.get(j))) {
                    // Each equal pair is logged once, so three identical groups produce three log
                    // entries.
                    MediaLog.error("TrackGroupArray", "",
                            new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup get(int index) {
        return (TrackGroup) trackGroups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return length == other.length && trackGroups.equals(other.trackGroups);
    }

    @Override
    public final int hashCode() {
        // Zero doubles as not computed, so a list whose hash is 0 is rehashed on every call; the
        // result is the same either way.
        if (hash == 0) {
            hash = trackGroups.hashCode();
        }
        return hash;
    }
}
