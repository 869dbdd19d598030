/*
 * Adapts a ValueConsumer to a one-argument Kotlin function. Mode 0 forwards the argument, which
 * must be a non-null Integer. Any other mode ignores the argument and passes 0. Either way it
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public final class ConsumerAdapter2 implements Function1 {
   public final int mode;
   public final ValueConsumer consumer;

   public ConsumerAdapter2(ValueConsumer consumer, int mode) {
      this.mode = mode;
      this.consumer = consumer;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.mode) {
         case 0:
            // A non-Integer argument fails here with ClassCastException, before the null check is
            // reached.
            Integer value = (Integer) argument;
            Intrinsics.checkNotNull(value);
            this.consumer.accept(value);
            break;
         default:
            // a failure is reported as zero
            this.consumer.accept(0);
            break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
