/*
 * Runnable that, when run, calls BaseDialogFragment.applyScale with the fragment and scale
 * captured at construction.
 */
package app.dispatch;

public final class ScaleTask implements Runnable {
   public final BaseDialogFragment owner;
   public final float scale;

   public ScaleTask(BaseDialogFragment owner, float scale) {
      this.owner = owner;
      this.scale = scale;
   }

   @Override
   public final void run() {
      BaseDialogFragment.applyScale(this.owner, this.scale);
   }
}
