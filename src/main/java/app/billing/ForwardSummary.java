package app.billing;

import Db.d_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.forwardSummary together with its
 * owner.
 */
public final class ForwardSummary implements d_2 {
   public final l_2 owner;

   public ForwardSummary(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.forwardSummary(this.owner, value);
   }
}
