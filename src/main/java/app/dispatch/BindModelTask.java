/*
 * Runnable that, when run, calls BaseDialogFragment.bindModel with the fragment and PlaybackRate
 * captured at construction.
 */
package app.dispatch;

public final class BindModelTask implements Runnable {
   public final BaseDialogFragment owner;
   public final PlaybackRate model;

   public BindModelTask(BaseDialogFragment owner, PlaybackRate model) {
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final void run() {
      BaseDialogFragment.bindModel(this.owner, this.model);
   }
}
