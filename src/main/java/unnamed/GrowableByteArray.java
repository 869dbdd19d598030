/*
 * Byte buffer whose backing array may be longer than its logical size; only the first size bytes
 * count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GrowableByteArray extends BufferBase {
   public byte[] buffer;
   public int size;

   @Override
   public final Object toArray() {
      // Returns a new array of exactly size bytes, leaving spare capacity out.
      byte[] copy = Arrays.copyOf(this.buffer, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }

   @Override
   public final void ensureCapacity(int minimumSize) {
      byte[] current = this.buffer;
      if (current.length < minimumSize) {
         // Doubles the length, or jumps straight to the minimum when doubling is not enough, e.g.
         // length 8 with minimum 10 gives 16, and with minimum 40 gives 40.
         current = Arrays.copyOf(current, Math.max(current.length * 2, minimumSize));
         Intrinsics.checkNotNullExpressionValue(current, "copyOf(...)");
         this.buffer = current;
      }
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
