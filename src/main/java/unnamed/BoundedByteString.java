/*
 * A byte string that exposes only the first size bytes of its backing array, with checked and
 * unchecked single-byte reads.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;

public final class BoundedByteString extends ByteStringBase {
    public final int size;

    public BoundedByteString(byte[] bytes, int size) {
        super(bytes);
        zzef.s(0, size, bytes.length);
        this.size = size;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.size;
        // negative when i < 0 or i >= size
        if (((i2 - (i + 1)) | i) >= 0) {
            // With size 4, index 3 gives 0|3 = 3 and is read, while index 4 gives -1|4 = -1 and
            // throws.
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(HashUtils.formatIndex(i, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(StringUtils.boundsMessage(i, i2, "Index > length: ", ", "));
    }

    @Override
    public final byte unsafeByteAt(int i) {
        // No bounds check is done, so callers must already know that i is in range.
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
