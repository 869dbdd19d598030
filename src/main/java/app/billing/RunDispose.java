/*
 * RxJava Action that calls PurchaseViewModel.runDispose on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunDispose implements Action {
   public final PurchaseViewModel owner;

   public RunDispose(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runDispose(this.owner);
   }
}
