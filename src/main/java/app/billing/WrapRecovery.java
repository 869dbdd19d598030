/*
 * Kotlin function that casts its input to Throwable and returns PurchaseViewModel.wrapRecovery for
 * the held view model.
 */
package app.billing;

import kotlin.jvm.functions.Function1;


public final class WrapRecovery implements Function1 {
   public final PurchaseViewModel owner;

   public WrapRecovery(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.wrapRecovery(this.owner, (Throwable)value);
   }
}
