/*
 * RxJava Action that calls PurchaseViewModel.runFinalize on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunFinalize implements Action {
   public final PurchaseViewModel owner;

   public RunFinalize(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runFinalize(this.owner);
   }
}
