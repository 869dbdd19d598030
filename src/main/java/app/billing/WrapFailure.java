package app.billing;

import functions.l_2;

/**
 * Function object that casts its input to Throwable and passes it to
 * PurchaseViewModel.wrapFailure.
 */
public final class WrapFailure implements l_2 {
   public final PurchaseViewModel owner;

   public WrapFailure(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.wrapFailure(this.owner, (Throwable)value);
   }
}
