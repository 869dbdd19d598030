/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.mapDismissError
 * for the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapDismissError implements Function1 {
   public final PurchaseViewModel owner;

   public MapDismissError(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapDismissError(this.owner, (Throwable)value);
   }
}
