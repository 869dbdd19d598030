/*
 * Runnable that, when run, calls BaseDialogFragment.animate with the fragment and progress value
 * captured at construction.
 */
package app.dispatch;

public final class AnimateTask implements Runnable {
   public final BaseDialogFragment owner;
   public final float progress;

   public AnimateTask(BaseDialogFragment owner, float progress) {
      this.owner = owner;
      this.progress = progress;
   }

   @Override
   public final void run() {
      BaseDialogFragment.animate(this.owner, this.progress);
   }
}
