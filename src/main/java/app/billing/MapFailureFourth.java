/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.mapFailureFourth
 * for the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapFailureFourth implements Function1 {
   public final PurchaseViewModel owner;

   public MapFailureFourth(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapFailureFourth(this.owner, (Throwable)value);
   }
}
