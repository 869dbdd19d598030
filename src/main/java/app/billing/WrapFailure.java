/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.wrapFailure for
 * the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class WrapFailure implements Function1 {
   public final PurchaseViewModel owner;

   public WrapFailure(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.wrapFailure(this.owner, (Throwable)value);
   }
}
