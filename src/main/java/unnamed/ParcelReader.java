/*
 * Reads and writes versioned fields inside a region [start, end) of an Android Parcel. Every field
 * starts with a header of two ints: its total size including the header, then its id. seekField
 * skips whole fields by these sizes, and writeHeader back-fills the size of the previous field
 * once the next one starts. nest opens a child reader over the region that follows, sharing the
 * caches passed to the base class.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends VersionedParcelBase
{
    public final String prefix;
    public final Parcel parcel;
    public final int start;
    public final int end;
    /**
     * Maps each written field id to the parcel offset of its size slot, so writeHeader can return
     * there to fill in the size.
     */
    public final SparseIntArray positions;
    /**
     * Offset of the next field header to read; it starts at start and advances by whole field
     * sizes.
     */
    public int position;
    public int currentField;
    /**
     * Id of the last header read, or -1 before any header has been read.
     */
    public int nextField;

    public ParcelReader(final Parcel parcel) {
        // The region covers the parcel from its current read position to its full data size, with
        // no prefix and empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap2(0), new ArrayMap2(0), new ArrayMap2(0));
    }

    public ParcelReader(final Parcel parcel, final int start, final int end, final String prefix, final ArrayMap2 arrayMap2, final ArrayMap2 arrayMap3, final ArrayMap2 arrayMap4) {
        super(arrayMap2, arrayMap3, arrayMap4);
        this.positions = new SparseIntArray();
        this.currentField = -1;
        this.nextField = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelReader nest() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        // The child region ends where the next unread field begins. It ends at this reader's end
        // when no field has been skipped yet, since position still equals start.
        int end = this.position;
        if (end == this.start) {
            end = this.end;
        }
        // Each nesting level adds two spaces to the prefix.
        final String nestedPrefix = StringUtils.appendAndBuild(new StringBuilder(), this.prefix, "  ");
        return new ParcelReader(parcel, dataPosition, end, nestedPrefix, this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean seekField(final int fieldId) {
        while (this.position < this.end) {
            final int nextField = this.nextField;
            if (nextField == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. The search stops early when the current id
            // sorts after the requested one, e.g. current 2 and requested 10 gives false, because
            // "2" sorts after "10". The initial -1 sorts before any non-negative id, so the first
            // header is always read.
            if (String.valueOf(nextField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            final int position = this.position;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            // The size covers the header itself. A field at offset 100 with size 24 puts the next
            // header at 124.
            final int fieldSize = parcel.readInt();
            this.nextField = parcel.readInt();
            this.position += fieldSize;
        }
        return this.nextField == fieldId;
    }

    @Override
    public final void writeHeader(final int currentField) {
        final int currentField2 = this.currentField;
        final SparseIntArray positions = this.positions;
        final Parcel parcel = this.parcel;
        // Nothing is back-filled before the first header, because currentField starts at -1.
        if (currentField2 >= 0) {
            final int value = positions.get(currentField2);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value);
            // Back-fills the previous field's size: if it started at 100 and data now ends at 124,
            // 24 is written at offset 100 and the write position returns to 124.
            parcel.writeInt(dataPosition - value);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = currentField;
        positions.put(currentField, parcel.dataPosition());
        // Writes a placeholder size of 0 for the new field; it is filled in when the next header
        // is written.
        parcel.writeInt(0);
        parcel.writeInt(currentField);
    }
}
