package app.billing;

import Db.d_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.forwardOutcome together with its
 * owner.
 */
public final class ForwardOutcome implements d_2 {
   public final l_2 owner;

   public ForwardOutcome(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.forwardOutcome(this.owner, value);
   }
}
