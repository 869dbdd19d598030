/*
 * Runnable that, when run, calls BaseDialogFragment.setScale with the fragment and scale captured
 * at construction.
 */
package app.dispatch;

public final class SetScaleTask implements Runnable {
   public final BaseDialogFragment owner;
   public final float scale;

   public SetScaleTask(BaseDialogFragment owner, float scale) {
      this.owner = owner;
      this.scale = scale;
   }

   @Override
   public final void run() {
      BaseDialogFragment.setScale(this.owner, this.scale);
   }
}
