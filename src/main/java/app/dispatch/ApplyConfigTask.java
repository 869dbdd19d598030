/*
 * Runnable that, when run, calls BaseDialogFragment.applyConfig with the fragment and
 * PlaybackQuality2 config captured at construction.
 */
package app.dispatch;

public final class ApplyConfigTask implements Runnable {
   public final BaseDialogFragment owner;
   public final PlaybackQuality2 config;

   public ApplyConfigTask(BaseDialogFragment owner, PlaybackQuality2 config) {
      this.owner = owner;
      this.config = config;
   }

   @Override
   public final void run() {
      BaseDialogFragment.applyConfig(this.owner, this.config);
   }
}
