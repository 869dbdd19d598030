/*
 * Ranks a track for selection. compareTo compares the preferred-role match first and, only on a
 * tie, whether bit 0 of the format's selection flags is set.
 */
package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean isDefaultTrack;
    public final boolean isPreferredRole;

    public TrackPriority(CacheValue format, int i) {
        this.isDefaultTrack = (format.selectionFlags & 1) != 0;
        this.isPreferredRole = TrackRoles.matchesRole(i, false);
    }

    @Override
    public final int compareTo(Object o) {
        TrackPriority other = (TrackPriority) o;
        return ComparisonBuilder.START.compareBoolean(this.isPreferredRole, other.isPreferredRole).compareBoolean(this.isDefaultTrack, other.isDefaultTrack).result();
    }
}
