/*
 * Growable boolean array whose first size entries are in use. toArray returns a copy trimmed to
 * size, and ensureCapacity enlarges the backing array.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayBuffer extends BufferBase {
    public boolean[] values;
    public int size = 0;

    @Override
    public final Object toArray() {
        boolean[] boolArrCopyOf = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(boolArrCopyOf, "copyOf(...)");
        return boolArrCopyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.values;
        // Grows to the larger of the request and double the current length. At length 8, a request
        // for 10 gives 16 and a request for 20 gives 20.
        if (zArr.length < i) {
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            boolean[] zArrCopyOf = Arrays.copyOf(zArr, i);
            Intrinsics.checkNotNullExpressionValue(zArrCopyOf, "copyOf(...)");
            this.values = zArrCopyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
