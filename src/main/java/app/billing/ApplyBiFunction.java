package app.billing;

import Db.b_2;
import functions.p_2;

/**
 * Adapts a two-argument function to the b_2 interface by passing both inputs to
 * PurchaseViewModel.applyBiFunction.
 */
public final class ApplyBiFunction implements b_2 {
   public final p_2 function;

   public ApplyBiFunction(p_2 function) {
      this.function = function;
   }

   @Override
   public final Object a(Object first, Object second) {
      return PurchaseViewModel.applyBiFunction(this.function, first, second);
   }
}
