/*
 * A JSON writer that prints each integral value as an unsigned decimal, as a quoted string when
 * quoted is set and as a bare number otherwise.
 */
package unnamed;

public final class UnsignedNumberWriter extends JsonWriterBase {

    public final boolean quoted;

    public UnsignedNumberWriter(JsonAdapter adapter, boolean quoted) {
        super(adapter);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte b) {
        if (quoted) {
            // Masking with 255 reads the byte as unsigned, so -1 is written as 255.
            writeQuoted(String.valueOf(b & 255));
        } else {
            writeRaw(String.valueOf(b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        // -1 becomes 4294967295, and in the same way Long.toUnsignedString turns -1L into
        // 18446744073709551615.
        String unsignedString = Integer.toUnsignedString(i);
        if (quoted) {
            writeQuoted(unsignedString);
        } else {
            writeRaw(unsignedString);
        }
    }

    @Override
    public final void writeLong(long j) {
        String unsignedString = Long.toUnsignedString(j);
        if (quoted) {
            writeQuoted(unsignedString);
        } else {
            writeRaw(unsignedString);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (quoted) {
            // Masking with 65535 turns -1 into 65535.
            writeQuoted(String.valueOf(s & 65535));
        } else {
            writeRaw(String.valueOf(s & 65535));
        }
    }
}
