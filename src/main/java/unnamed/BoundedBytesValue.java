/*
 * Byte sequence that exposes only the first length bytes of a wrapped array; byteAt checks the
 * index against length, while internalByteAt reads the array directly.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzei;

public final class BoundedBytesValue extends BytesValue {
    public final int length;

    public BoundedBytesValue(byte[] bytes, int length) {
        super(bytes);
        zzei.r(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int len = this.length;

        // One test covers both bounds: a negative index, or an index with index+1 above len, sets
        // the sign bit of the OR. E.g. len 4, index 4 gives (4-5)|4 = -1, so it throws.
        if (((len - (index + 1)) | index) >= 0) {
            return this.bytes[index];
        } else if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    HashUtils.prefixInt(index, "Index < 0: "));
        } else {
            throw new ArrayIndexOutOfBoundsException(
                    StringUtils.joinInts(
                            index, len, "Index > length: ", ", "));
        }
    }


    /**
     * No bounds check; the caller must pass an index already known to be in range.
     */
    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
