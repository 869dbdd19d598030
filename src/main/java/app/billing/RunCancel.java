package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runCancel for its owner when it runs.
 */
public final class RunCancel implements a_2 {
   public final PurchaseViewModel owner;

   public RunCancel(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runCancel(this.owner);
   }
}
