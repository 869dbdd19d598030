/*
 * Runnable that calls BaseDialogFragment.reset on the held fragment when run.
 */
package app.dispatch;

public final class ResetTask implements Runnable {
   public final BaseDialogFragment owner;

   public ResetTask(BaseDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      BaseDialogFragment.reset(this.owner);
   }
}
