/*
 * Kotlin function-reference object for Long.plus, usable as a two-argument function on Number
 * values.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongAddFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
   public static final LongAddFunction PLUS = new LongAddFunction(2, long.class, "plus", "plus(J)J", 0);

   @Override
   public final Object invoke(Object first, Object second) {
      long firstValue = ((Number) first).longValue();
      // Both arguments are narrowed with longValue, so a Double of 2.9 counts as 2, and overflow
      // wraps around.
      return ((Number) second).longValue() + firstValue;
   }

   public LongAddFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }


}
