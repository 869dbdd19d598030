/*
 * Runnable that, when run, calls BaseDialogFragment.loadText with the fragment and text captured
 * at construction.
 */
package app.dispatch;

public final class LoadTextTask implements Runnable {
   public final BaseDialogFragment owner;
   public final String text;

   public LoadTextTask(BaseDialogFragment owner, String text) {
      this.owner = owner;
      this.text = text;
   }

   @Override
   public final void run() {
      BaseDialogFragment.loadText(this.owner, this.text);
   }
}
