/*
 * Runnable that calls BaseDialogFragment.clear on the held fragment when run.
 */
package app.dispatch;

public final class ClearTask implements Runnable {
   public final BaseDialogFragment owner;

   public ClearTask(BaseDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      BaseDialogFragment.clear(this.owner);
   }
}
