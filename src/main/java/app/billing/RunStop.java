/*
 * RxJava Action that calls PurchaseViewModel.runStop on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunStop implements Action {
   public final PurchaseViewModel owner;

   public RunStop(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runStop(this.owner);
   }
}
