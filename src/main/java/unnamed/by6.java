/*
 * Growable int buffer: content holds the values and size counts how many are in use. toArray
 * returns a copy trimmed to size. ensureCapacity reallocates only when content is shorter than the
 * capacity asked for.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class by6 extends ArrayAccumulator {

    public int[] content;
    public int size;

    @Override
    public final Object toArray() {
        int[] first = Arrays.copyOf(this.content, this.size);
        Intrinsics.checkNotNullExpressionValue(first, "copyOf(...)");
        return first;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        int[] oldContent = this.content;
        if (oldContent.length < capacity) {
            int doubled = oldContent.length * 2;
            // Grows to the larger of double the length and the request. Length 8 asked for 10
            // becomes 16, asked for 20 becomes 20, and an empty array grows to exactly the
            // request.
            int[] copyOf = Arrays.copyOf(oldContent, capacity < doubled ? doubled : capacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.content = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
