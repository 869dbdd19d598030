package app.billing;

import functions.l_2;

import Db.d_2;

/**
 * Function object that passes a value to PurchaseViewModel.notifyResult together with its owner.
 */
public final class NotifyResult implements d_2 {
   public final l_2 owner;

   public NotifyResult(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      PurchaseViewModel.notifyResult(this.owner, value);
   }
}
