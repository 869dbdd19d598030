package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runStart for its owner when it runs.
 */
public final class RunStart implements a_2 {
   public final PurchaseViewModel owner;

   public RunStart(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runStart(this.owner);
   }
}
