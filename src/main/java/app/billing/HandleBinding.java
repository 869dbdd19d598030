package app.billing;

import Db.d_2;
import functions.l_2;

/**
 * Function object that passes each value to PurchaseViewModel.handleBinding together with its
 * owner.
 */
public final class HandleBinding implements d_2 {
   public final l_2 owner;

   public HandleBinding(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.handleBinding(this.owner, value);
   }
}
