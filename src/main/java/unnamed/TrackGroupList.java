package unnamed;

/**
 * Immutable list of track groups, each with per-track flags telling which tracks are selected.
 */
public final class TrackGroupList implements pz0 {
  /**
   * Shared instance with no groups.
   */
  public static final TrackGroupList EMPTY;

  /** The track groups with their selection flags. */
  public final ImmutableList2 groups;

  static {
    ir6 ignored = ImmutableList2.b;
    EMPTY = new TrackGroupList(t2b.e);
    int ignoredField = ArrayUtils.a;
    Integer.toString(0, 36);
  }

  /** @param groups The track groups with their selected states. */
  public TrackGroupList(ImmutableList2 groups) {
    this.groups = ImmutableList2.y(groups);
  }

  /** Returns whether any group that has a selected track is of the given track type. */
  public boolean containsType(int trackType) {
    // Only the first selected track of each group is examined; the break then moves on to the next
    // group. A group with no selected track never matches.
    for (int i = 0; i < groups.size(); i++) {
      TrackGroupState trackGroupState = (TrackGroupState) groups.get(i);
      for (boolean trackSelected : trackGroupState.selected) {
        if (trackSelected) {
          if (trackGroupState.trackGroup.c == trackType) {
            return true;
          }
          break;
        }
      }
    }
    return false;
  }

  /**
   * Equality and hash code depend only on groups.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupList other = (TrackGroupList) obj;
    return groups.equals(other.groups);
  }

  @Override
  public int hashCode() {
    return groups.hashCode();
  }
}
