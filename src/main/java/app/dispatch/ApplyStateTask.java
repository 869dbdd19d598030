/*
 * Runnable that, when run, calls BaseDialogFragment.applyState with the fragment and
 * PlaybackQuality captured at construction.
 */
package app.dispatch;

public final class ApplyStateTask implements Runnable {
   public final BaseDialogFragment owner;
   public final PlaybackQuality state;

   public ApplyStateTask(BaseDialogFragment owner, PlaybackQuality state) {
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final void run() {
      BaseDialogFragment.applyState(this.owner, this.state);
   }
}
