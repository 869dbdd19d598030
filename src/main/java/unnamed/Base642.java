/*
 * Builds two static lookup tables once, when the class loads. decodeTable maps a byte value to a
 * 6-bit index, and encodeTable maps an index from 0 to 63 back to a byte value.
 */
package unnamed;

// Lookup tables for the standard Base64 alphabet
public abstract class Base642 {
    public static final byte[] decodeTable;
    public static final byte[] encodeTable;

    static {
        "\r\n".getBytes();
        decodeTable = new byte[255];
        encodeTable = new byte[64];
        // Every slot starts at -1, so any byte value that is not filled in below reads as outside
        // the alphabet. The table has 255 slots, for indices 0 to 254.
        for (int i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }
        // Values 65..90 map to 0..25, 97..122 map to 26..51 (i - 71), and 48..57 map to 52..61 (i
        // + 4). Then 43 and 47 take 62 and 63.
        for (int i2 = 90; i2 >= 65; i2--) {
            decodeTable[i2] = (byte) (i2 - 65);
        }
        for (int i3 = 122; i3 >= 97; i3--) {
            decodeTable[i3] = (byte) (i3 - 71);
        }
        for (int i4 = 57; i4 >= 48; i4--) {
            decodeTable[i4] = (byte) (i4 + 4);
        }
        byte[] bArr = decodeTable;
        bArr[43] = 62;
        bArr[47] = 63;
        // encodeTable is filled as the exact inverse of the decodeTable ranges.
        for (int i5 = 0; i5 <= 25; i5++) {
            encodeTable[i5] = (byte) (i5 + 65);
        }
        int i6 = 0;
        int i7 = 26;
        while (i7 <= 51) {
            encodeTable[i7] = (byte) (i6 + 97);
            i7++;
            i6++;
        }
        int i8 = 52;
        int i9 = 0;
        while (i8 <= 61) {
            encodeTable[i8] = (byte) (i9 + 48);
            i8++;
            i9++;
        }
        byte[] bArr2 = encodeTable;
        bArr2[62] = 43;
        bArr2[63] = 47;
    }
}
