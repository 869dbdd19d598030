/*
 * Runnable that calls BaseDialogFragment.finish on the held fragment when run.
 */
package app.dispatch;

public final class FinishTask implements Runnable {
   public final BaseDialogFragment owner;

   public FinishTask(BaseDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      BaseDialogFragment.finish(this.owner);
   }
}
