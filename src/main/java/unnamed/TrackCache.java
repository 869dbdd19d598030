/*
 * Contract for storing TimeRangeInfo by long id, with lookup, counts, removal and clearing.
 */
package unnamed;

public interface TrackCache {

  ImmutableList2 getEntry(long trackId);

  long getLastAccess(long streamId);

  void remove(long streamId);

  void clear();

  long getCount(long trackId);

  boolean put(TimeRangeInfo range, long trackId);

}
