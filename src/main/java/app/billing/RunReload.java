/*
 * RxJava Action that calls PurchaseViewModel.runReload on the held view model when run.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunReload implements Action {
   public final PurchaseViewModel owner;

   public RunReload(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runReload(this.owner);
   }
}
