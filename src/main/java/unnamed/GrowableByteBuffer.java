/*
 * Byte buffer whose array grows on demand; build copies out exactly the first size bytes, so later
 * writes into data leave a built message unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends BufferBase {
    public byte[] data;
    public int size;

    @Override
    public final Object build() {
        Object result = new ByteArrayMessage(Arrays.copyOf(this.data, this.size));
        return result;
    }

    @Override
    public final void ensureCapacity(int numBytes) {
        // Grows to the larger of numBytes and twice the current length: a 16-byte array needing 20
        // becomes 32, one needing 40 becomes 40.
        if (this.data.length < numBytes) {
            int x = this.data.length * 2;
            if (numBytes < x) {
                numBytes = x;
            }
            this.data = Arrays.copyOf(this.data, numBytes);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
