/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.mapFailureThird
 * for the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapFailureThird implements Function1 {
   public final PurchaseViewModel owner;

   public MapFailureThird(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapFailureThird(this.owner, (Throwable)value);
   }
}
