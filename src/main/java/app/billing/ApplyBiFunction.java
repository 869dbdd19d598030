package app.billing;

import kotlin.jvm.functions.Function2;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Adapts a two-argument function to the BiFunction interface by passing both inputs to
 * PurchaseViewModel.applyBiFunction.
 */
public final class ApplyBiFunction implements BiFunction {
   public final Function2 function;

   public ApplyBiFunction(Function2 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object first, Object second) {
      return PurchaseViewModel.applyBiFunction(this.function, first, second);
   }
}
