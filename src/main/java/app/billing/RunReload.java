package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runReload for its owner when it runs.
 */
public final class RunReload implements a_2 {
   public final PurchaseViewModel owner;

   public RunReload(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runReload(this.owner);
   }
}
