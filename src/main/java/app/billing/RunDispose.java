package app.billing;

import Db.a_2;

/**
 * Action that calls PurchaseViewModel.runDispose for its owner when it runs.
 */
public final class RunDispose implements a_2 {
   public final PurchaseViewModel owner;

   public RunDispose(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runDispose(this.owner);
   }
}
