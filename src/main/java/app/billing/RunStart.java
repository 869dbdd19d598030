/*
 * RxJava Action that calls PurchaseViewModel.runStart on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunStart implements Action {
   public final PurchaseViewModel owner;

   public RunStart(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runStart(this.owner);
   }
}
