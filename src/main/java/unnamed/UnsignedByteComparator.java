/*
 * Orders byte arrays lexicographically, reading each byte as unsigned and putting a shorter prefix
 * first.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedByteComparator implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public int compare(byte[] left, byte[] right) {
        int minLength = Math.min(left.length, right.length);
        for (int i = 0; i < minLength; i++) {
            // Masking reads (byte) 0x80 as 128, above 0x7F's 127; the difference stays within
            // ±255, so it can't overflow.
            int result = (left[i] & 0xff) - (right[i] & 0xff);
            if (result != 0) {
                return result;
            }
        }
        // Arrays equal up to the shorter length sort by length, so {1, 2} comes before {1, 2, 3}.
        return left.length - right.length;
    }

    @Override
    public String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
