/*
 * RxJava Action that calls PurchaseViewModel.runCancel on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunCancel implements Action {
   public final PurchaseViewModel owner;

   public RunCancel(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runCancel(this.owner);
   }
}
