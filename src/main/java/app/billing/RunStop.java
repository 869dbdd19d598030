package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runStop for its owner when it runs.
 */
public final class RunStop implements a_2 {
   public final PurchaseViewModel owner;

   public RunStop(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runStop(this.owner);
   }
}
