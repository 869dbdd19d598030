package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runClearCache for its owner when it runs.
 */
public final class RunClearCache implements a_2 {
   public final PurchaseViewModel owner;

   public RunClearCache(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runClearCache(this.owner);
   }
}
