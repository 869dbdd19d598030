/*
 * Base for an entry tied to one slot of a track group; subclasses supply its position and its
 * compatibility with another entry.
 */
package unnamed;

public abstract class ItemSlot {
   public final int index;
   public final int slotIndex;
   public final io.bidmachine.media3.common.b itemType;
   public final MediaTrackGroup owner;

   public ItemSlot(int index, MediaTrackGroup owner, int slotIndex) {
      this.index = index;
      this.owner = owner;
      this.slotIndex = slotIndex;
      // slotIndex must be a valid index into owner.formats, or construction throws.
      this.itemType = owner.formats[slotIndex];
   }

   public abstract int getPosition();

   public abstract boolean isCompatible(ItemSlot other);
}
