/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.mapThrowable for
 * the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class MapThrowable implements Function1 {
   public final PurchaseViewModel owner;

   public MapThrowable(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.mapThrowable(this.owner, (Throwable)value);
   }
}
