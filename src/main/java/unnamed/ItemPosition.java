/*
 * An immutable value pairing an item with optional start, end, timestamp and index, where -1 marks
 * a field as unset. withItem returns this when the item is equal, and otherwise a copy with only
 * the item replaced. equals and hashCode cover all five fields.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ItemPosition {
    @NonNull
    public final Object item;
    public final int start;
    public final int end;
    public final long timestamp;
    public final int index;

    public ItemPosition(@NonNull Object item) {
        this(item, -1L);
    }

    public ItemPosition(@NonNull Object item, long timestamp) {
        this(item, -1, -1, timestamp, -1);
    }

    public ItemPosition(@NonNull Object item, long timestamp, int index) {
        this(item, -1, -1, timestamp, index);
    }

    public ItemPosition(@NonNull Object item, int start, int end, long timestamp, int index) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.timestamp = timestamp;
        this.index = index;
    }

    @NonNull
    public final ItemPosition withItem(@NonNull Object newItem) {
        // Returning this for an equal item avoids allocating a new object.
        if (item.equals(newItem)) return this;
        return new ItemPosition(newItem, start, end, timestamp, index);
    }

    public final boolean hasStart() {
        // Checks only start. end is not examined.
        return start != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ItemPosition)) return false;

        ItemPosition other = (ItemPosition) obj;

        return item.equals(other.item) && start == other.start && end == other.end &&
                timestamp == other.timestamp && index == other.index;
    }

    @Override
    public final int hashCode() {
        // Starts from HashHelper.combine over the item, then folds in each remaining field with
        // multiplier 31. The int cast keeps only the low 32 bits of timestamp, so timestamps that
        // differ only in their high bits hash alike, but equals still tells them apart.
        int result = HashHelper.combine(527, 31, item) + start;

        result = 31 * result + end;
        result = 31 * result + (int) timestamp;
        result = 31 * result + index;

        return result;
    }
}
