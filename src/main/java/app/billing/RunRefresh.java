/*
 * RxJava Action that calls PurchaseViewModel.runRefresh on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunRefresh implements Action {
   public final PurchaseViewModel owner;

   public RunRefresh(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runRefresh(this.owner);
   }
}
