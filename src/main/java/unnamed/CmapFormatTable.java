/*
 * Reads one entry out of a binary buffer reached through the table's glyph list, which holds a
 * vector of offsets, and index picks the entry this object views. getTableView positions a
 * per-thread holder on that entry, and getCodepoint and toString read fields through it. Every
 * call on a thread reuses the same holder, so a view returned earlier is repositioned by the next
 * call; read from it before calling again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CmapFormatTable {
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal<>();

    public volatile int initState = 0;

    public final ClientBuilder2 table;

    public final int index;

    public CmapFormatTable(final ClientBuilder2 table, int n) {
        this.table = table;
        this.index = n;
    }

    /**
     * Field slot 16 holds a relative offset to an int vector. The vector sits at fieldPos plus the
     * stored value; its first int is the length, and elements follow at 4 bytes each. With
     * fieldPos 100 and a stored 20, element 2 is read at 120 + 4 + 8 = 132. Returns 0 when the
     * field is absent.
     */
    public final int getCodepoint(int n) {
        TableHolder plh = getTableView();
        int codepointOffset = plh.offset(16);
        if (codepointOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) plh.buffer;
            int fieldPos = codepointOffset + plh.position;
            // Element n of the codepoint vector
            return buffer.getInt(n * 4 + (buffer.getInt(fieldPos) + fieldPos + 4));
        }
        return 0;
    }

    public final PlaceholderItem getTableView() {
        PlaceholderItem plh = (PlaceholderItem) threadLocalBuffer.get();
        if (plh == null) {
            plh = new PlaceholderItem();
            threadLocalBuffer.set(plh);
        }
        TableHolder holder = (GlyphListTable) table.glyphList;
        // Slot 6 of the glyph list is the offset vector. An offset of 0 means the field is absent,
        // and the holder is returned as its last use left it.
        int pos = holder.offset(6);
        if (pos != 0) {
            int fieldAbs = pos + holder.position;
            int vectorStart = ((ByteBuffer) holder.buffer).getInt(fieldAbs) + fieldAbs + 4;
            int realPos = index * 4 + vectorStart;
            int tablePos = ((ByteBuffer) holder.buffer).getInt(realPos) + realPos;
            ByteBuffer bb = (ByteBuffer) holder.buffer;
            plh.buffer = bb;
            if (bb != null) {
                plh.position = tablePos;
                // The entry's first int is a backward distance to its vtable. The vtable's leading
                // short is its size, which offset() checks slot numbers against.
                int vtable = plh.vtableStart = tablePos - bb.getInt(tablePos);
                plh.vtableSize = ((ByteBuffer) plh.buffer).getShort(vtable);
                return plh;
            }
            plh.position = 0;
            plh.vtableStart = 0;
            plh.vtableSize = 0;
        }
        return plh;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        TableHolder plh = getTableView();
        int idOffset = plh.offset(4);
        int i = 0;
        stringBuilder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) plh.buffer).getInt(idOffset + plh.position) : 0));
        stringBuilder.append(", codepoints:");
        TableHolder codepointTable = getTableView();
        int codepointOffset = codepointTable.offset(16);
        int codepointCount;
        if (codepointOffset != 0) {
            int fieldPos = codepointOffset + codepointTable.position;
            int vectorPos = ((ByteBuffer) codepointTable.buffer).getInt(fieldPos) + fieldPos;
            // Reads the vector's length prefix. Each entry is then fetched through getCodepoint
            // and printed in hex, followed by a space.
            codepointCount = ((ByteBuffer) codepointTable.buffer).getInt(vectorPos);
        } else {
            codepointCount = 0;
        }
        for (; i < codepointCount; i++) {
            stringBuilder.append(Integer.toHexString(getCodepoint(i)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
