/*
 * Pairs a track group taken from the parent's list with a track index inside it and a label.
 */
package unnamed;

public final class IndexedItem {
   public final TrackGroupState item;
   public final int position;
   public final String label;

   public IndexedItem(TrackGroupList parent, int trackGroupIndex, int trackIndex, String label) {
      this.item = (TrackGroupState)parent.groups.get(trackGroupIndex);
      this.position = trackIndex;
      this.label = label;
   }
}
