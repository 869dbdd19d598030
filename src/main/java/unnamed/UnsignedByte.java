/*
 * Wraps a byte and treats it as 0..255 for ordering and printing. Equality and hashing use the raw
 * byte, which gives the same result because the mapping is one-to-one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking with 255 makes byte -1 compare as 255, so it sorts above 127.
        return Intrinsics.compare(this.value & 255, ((UnsignedByte) obj).value & 255);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        // For example, byte -128 prints as 128.
        return String.valueOf(this.value & 255);
    }
}
