/*
 * Decodes AMF0-encoded values from an AmfInputBuffer into Java objects: numbers become Double,
 * booleans Boolean, strings String, anonymous objects and ECMA arrays HashMap, strict arrays
 * ArrayList, and dates Date. readAmfValue dispatches on a type marker the caller has already read
 * and recurses for nested containers. readEcmaArray and readAmfString are helpers that advance the
 * same buffer position as they go.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Reader extends PlayerBase {

    public long[] offsets;
    public long position;
    public long[] lengths;

    public Amf0Reader(Object obj, int i) {
        super(obj, i);
    }

    /**
     * type is the marker byte already consumed by the caller. A marker not handled here (for
     * example 5, null) returns null and reads nothing more, and every container below drops null
     * entries.
     */
    public static Serializable readAmfValue(int type, AmfInputBuffer amfInputBuffer) {
        if (type == 0) {
            return Double.valueOf(Double.longBitsToDouble(amfInputBuffer.readLong()));
        }
        if (type == 1) {
            return Boolean.valueOf(amfInputBuffer.readUnsignedByte() == 1);
        }
        if (type == 2) {
            return readAmfString(amfInputBuffer);
        }
        if (type != 3) {
            if (type == 8) {
                return readEcmaArray(amfInputBuffer);
            }
            if (type != 10) {
                if (type != 11) {
                    return null;
                }
                // Date payload is an 8-byte double of milliseconds, truncated by the cast,
                // followed by a 2-byte time-zone field that is skipped.
                Date date = new Date((long) Double.longBitsToDouble(amfInputBuffer.readLong()));
                amfInputBuffer.skip(2);
                return date;
            }
            // Strict array: a 32-bit count, then that many marker-and-value pairs. Null values are
            // dropped, so the list can be shorter than count.
            int count = amfInputBuffer.readInt();
            ArrayList arrayList = new ArrayList();
            for (int index = 0; index < count; index++) {
                Serializable readAmfValue = readAmfValue(amfInputBuffer.readUnsignedByte(), amfInputBuffer);
                if (readAmfValue != null) {
                    arrayList.add(readAmfValue);
                }
            }
            return arrayList;
        }
        // Object: key/value pairs repeat until a key is followed by marker 9, so the key in front
        // of the end marker is read and discarded.
        HashMap hashMap = new HashMap();
        while (true) {
            String readAmfString = readAmfString(amfInputBuffer);
            int nextType = amfInputBuffer.readUnsignedByte();
            // Type 9 marks the end of an object
            if (nextType == 9) {
                return hashMap;
            }
            Serializable readAmfValue2 = readAmfValue(nextType, amfInputBuffer);
            if (readAmfValue2 != null) {
                hashMap.put(readAmfString, readAmfValue2);
            }
        }
    }

    /**
     * Reads exactly count key/value pairs after the 32-bit count; a pair whose value decodes to
     * null is left out of the map.
     */
    public static HashMap readEcmaArray(AmfInputBuffer amfInputBuffer) {
        int count = amfInputBuffer.readInt();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < count; i++) {
            String readAmfString = readAmfString(amfInputBuffer);
            Serializable readAmfValue = readAmfValue(amfInputBuffer.readUnsignedByte(), amfInputBuffer);
            if (readAmfValue != null) {
                hashMap.put(readAmfString, readAmfValue);
            }
        }
        return hashMap;
    }

    /**
     * Unsigned 16-bit length, then that many bytes. For example, length 5 read with position
     * ending at 10 gives data[10..14] and leaves position at 15; skip must run before the String
     * is built from the saved start.
     */
    public static String readAmfString(AmfInputBuffer amfInputBuffer) {
        int length = amfInputBuffer.readUnsignedShort();
        int start = amfInputBuffer.position;
        amfInputBuffer.skip(length);
        return new String(amfInputBuffer.data, start, length);
    }
}
