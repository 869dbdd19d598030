package app.billing;

import Db.d_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.forwardPayload together with its
 * owner.
 */
public final class ForwardPayload implements d_2 {
   public final l_2 owner;

   public ForwardPayload(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.forwardPayload(this.owner, value);
   }
}
