/*
 * Runs an update on the stored target when posted: action 0 calls update directly, and any other
 * action first sets forceUpdate on the target and then updates.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final UpdateTarget target;
   public final int action;

   public ActionRunnable(UpdateTarget target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.target.update();
         return;
      default:
         UpdateTarget target = this.target;
         target.forceUpdate = true;
         target.update();
         return;
      }
   }
}
