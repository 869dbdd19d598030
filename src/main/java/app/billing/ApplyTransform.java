package app.billing;

import Db.f_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.applyTransform together with its
 * owner.
 */
public final class ApplyTransform implements f_2 {
   public final l_2 owner;

   public ApplyTransform(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      return PurchaseViewModel.applyTransform(this.owner, value);
   }
}
