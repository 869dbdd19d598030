package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runRefresh for its owner when it runs.
 */
public final class RunRefresh implements a_2 {
   public final PurchaseViewModel owner;

   public RunRefresh(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runRefresh(this.owner);
   }
}
