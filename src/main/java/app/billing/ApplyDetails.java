package app.billing;

import Db.f_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.applyDetails together with its
 * owner.
 */
public final class ApplyDetails implements f_2 {
   public final l_2 owner;

   public ApplyDetails(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      return PurchaseViewModel.applyDetails(this.owner, value);
   }
}
