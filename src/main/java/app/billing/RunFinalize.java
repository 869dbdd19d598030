package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runFinalize for its owner when it runs.
 */
public final class RunFinalize implements a_2 {
   public final PurchaseViewModel owner;

   public RunFinalize(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runFinalize(this.owner);
   }
}
