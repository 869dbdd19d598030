package app.billing;

import Db.d_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.forwardSnapshot together with its
 * owner.
 */
public final class ForwardSnapshot implements d_2 {
   public final l_2 owner;

   public ForwardSnapshot(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.forwardSnapshot(this.owner, value);
   }
}
