/*
 * RxJava Action that calls PurchaseViewModel.runClearCache on the held view model each time it
 * runs.
 */
package app.billing;

import io.reactivex.rxjava3.functions.Action;


public final class RunClearCache implements Action {
   public final PurchaseViewModel owner;

   public RunClearCache(PurchaseViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PurchaseViewModel.runClearCache(this.owner);
   }
}
