/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.mapFailureAlt
 * for the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapFailureAlt implements Function1 {
   public final PurchaseViewModel owner;

   public MapFailureAlt(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapFailureAlt(this.owner, (Throwable)value);
   }
}
