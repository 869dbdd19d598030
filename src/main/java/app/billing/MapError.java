/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.mapError for the
 * held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapError implements Function1 {
   public final PurchaseViewModel owner;

   public MapError(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapError(this.owner, (Throwable)value);
   }
}
