/*
 * Adapts a java.util.Random supplied by subclasses to the RandomSource operations by forwarding
 * each call to it.
 */
package unnamed;

import kotlin.random.RandomKt;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
   public RandomBase() {
      super();
   }

   @Override
   public final int nextBits(int bitCount) {
      // takeUpperBits keeps the top bitCount bits of a full 32-bit draw: taking 4 bits of
      // 0xF0000000 gives 15.
      return RandomKt.takeUpperBits(this.random().nextInt(), bitCount);
   }

   @Override
   public final int nextIntBound(int bound) {
      return this.random().nextInt(bound);
   }

   @Override
   public final int nextRawInt() {
      return this.random().nextInt();
   }

   @Override
   public final long nextRawLong() {
      return this.random().nextLong();
   }

   public abstract Random random();
}
