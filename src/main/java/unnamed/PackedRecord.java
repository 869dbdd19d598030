/*
 * Immutable record of flags, dimensions and a list of indexed timestamps, built either from values
 * or by reading a Parcel. The Parcel constructor reads fields in a fixed order, so whatever writes
 * the parcel must use the same order and encodings.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackedRecord {

    public final long id;
    public final boolean enabled;

    public final boolean visible;
    public final boolean locked;
    public final List<IndexedTimestamp> items;
    public final long sequence;
    public final boolean pinned;
    public final long timestamp;
    public final int width;
    public final int height;
    public final int depth;

    public PackedRecord(final long id, final boolean enabled, final boolean visible, final boolean locked, final ArrayList<IndexedTimestamp> items, final long sequence, final boolean pinned, final long timestamp, final int width, final int height, final int depth) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        // Wraps the caller's list read-only, so later changes to that list still show through this
        // view.
        this.items = Collections.unmodifiableList(items);
        this.sequence = sequence;
        this.pinned = pinned;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public PackedRecord(final Parcel parcel) {
        id = parcel.readLong();
        // Booleans are stored as bytes, and only 1 reads as true; any other byte, such as 2, gives
        // false.
        enabled = parcel.readByte() == 1;
        visible = parcel.readByte() == 1;
        locked = parcel.readByte() == 1;
        // A count prefix precedes the items, and each item is an int followed by a long.
        final int count = parcel.readInt();
        final ArrayList<IndexedTimestamp> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new IndexedTimestamp(parcel.readInt(), parcel.readLong()));
        }
        items = Collections.unmodifiableList(list);
        sequence = parcel.readLong();
        pinned = parcel.readByte() == 1;
        timestamp = parcel.readLong();
        width = parcel.readInt();
        height = parcel.readInt();
        depth = parcel.readInt();
    }
}
