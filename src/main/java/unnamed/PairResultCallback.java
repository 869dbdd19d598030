/*
 * Adapts a result to an ActionLambda that takes a value and a list. Mode 0 unpacks a successful
 * Pair; any other mode treats the input as a failure. It always returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PairResultCallback implements Function1 {
   public final int mode;
   public final ActionLambda callback;

   public PairResultCallback(ActionLambda action, int mode) {
      this.mode = mode;
      this.callback = action;
   }

   @Override
   public final Object invoke(Object event) {
      switch (this.mode) {
         case 0: {
            Pair result = (Pair) event;
            Object first = result.getFirst();
            // A null first component fails here, before the callback runs.
            Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
            Optional optional = (Optional) first;
            List items = (List) result.getSecond();
            // An empty Optional reaches the callback as null.
            Object value = optional.orElse(null);
            this.callback.invoke(value, items);
            break;
         }
         default: {
            // A non-Throwable input throws ClassCastException here. The error itself is not
            // forwarded: the callback gets null and an empty list.
            Throwable error = (Throwable) event;
            List items = CollectionsKt.emptyList();
            this.callback.invoke(null, items);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
