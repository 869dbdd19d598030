/*
 * Growable long buffer: values is the storage, size is the count in use, and build() returns a
 * copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongList extends BufferBase {

    public long[] values;

    public int size;

    @Override
    public final Object build() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.values;
        // Does nothing when the array is already large enough.
        if (current.length < i) {
            int doubled = current.length * 2;
            // Grows to at least twice the length: length 8 asked for 10 grows to 16, and asked for
            // 20 grows to 20.
            long[] grown = Arrays.copyOf(current, i < doubled ? doubled : i);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
            this.values = grown;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
