/*
 * Decodes a tagged binary value format from a ByteCursor. A one-byte type marker comes before each
 * value, strings carry a length prefix, and containers recurse through readValue. readMap handles
 * count-prefixed maps, and readString slices raw bytes out of the cursor's buffer.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ObjectUnpacker extends PlayerBase {
    public long timestamp;

    public long[] timestamps;

    public long[] durations;

    // Reads one value encoded according to the given type marker; unknown markers yield null.
    public static Serializable readValue(final int valueType, final ByteCursor bytes) {
        // Marker 0 reads a double from 8 raw bits, 1 gives true only for byte 1, 2 reads a string,
        // 3 a keyed object, 8 a counted map, 10 a counted list and 11 a date. Any other marker
        // returns null without reading more bytes.
        switch (valueType) {
            case 0:
                return Double.valueOf(Double.longBitsToDouble(bytes.readLong()));
            case 1:
                return Boolean.valueOf(bytes.readByte() == 1);
            case 2:
                return readString(bytes);
            case 3:
                // entries run until the end marker 9
                final HashMap map = new HashMap();
                while (true) {
                    // The key is read before its marker, so the terminator is a key followed by
                    // byte 9. An entry whose value decodes to null is left out of the map.
                    final String string = readString(bytes);
                    final int byte1 = bytes.readByte();
                    if (byte1 == 9) {
                        break;
                    }
                    final Serializable value2 = readValue(byte1, bytes);
                    if (value2 == null) {
                        continue;
                    }
                    map.put(string, value2);
                }
                return map;
            case 8:
                return readMap(bytes);
            case 10:
                final int int1 = bytes.readInt();
                final ArrayList list = new ArrayList<Serializable>(int1);
                for (int i = 0; i < int1; ++i) {
                    final Serializable value3 = readValue(bytes.readByte(), bytes);
                    if (value3 != null) {
                        list.add(value3);
                    }
                }
                return list;
            case 11:
                // The double is cast to long milliseconds, which drops any fraction, and the two
                // bytes after it are skipped unread.
                final Date date = new Date((long)Double.longBitsToDouble(bytes.readLong()));
                bytes.skip(2);
                return date;
            default:
                return null;
        }
    }

    public static HashMap readMap(final ByteCursor bytes) {
        final int int1 = bytes.readInt();
        final HashMap map = new HashMap(int1);
        for (int i = 0; i < int1; ++i) {
            final String string = readString(bytes);
            final Serializable value = readValue(bytes.readByte(), bytes);
            if (value != null) {
                map.put(string, value);
            }
        }
        return map;
    }

    public static String readString(final ByteCursor bytes) {
        final int length = bytes.readLength();
        final int position = bytes.position;
        bytes.skip(length);
        // Uses the platform default charset and starts from the position saved before skip moved
        // the cursor past the string.
        return new String(bytes.data, position, length);
    }

    public ObjectUnpacker(final Object o, final int n) {
        super(o, n);
    }
}
