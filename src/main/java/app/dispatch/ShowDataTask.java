/*
 * Runnable that, when run, calls BaseDialogFragment.showData with the fragment and PlayerState
 * captured at construction.
 */
package app.dispatch;

public final class ShowDataTask implements Runnable {
   public final BaseDialogFragment owner;
   public final PlayerState data;

   public ShowDataTask(BaseDialogFragment owner, PlayerState data) {
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void run() {
      BaseDialogFragment.showData(this.owner, this.data);
   }
}
