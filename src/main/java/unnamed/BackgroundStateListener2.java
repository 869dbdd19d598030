/*
 * Mirrors the app's background state onto a TaskEvent0: going to the background adds the
 * "app_in_background" flag, and coming back removes it.
 */
package unnamed;

public final class BackgroundStateListener2 implements BackgroundStateObserver {

   public final TaskEvent0 owner;

   public BackgroundStateListener2(TaskEvent0 version) {
      this.owner = version;
   }

   @Override
   public final void onBackgroundStateChanged(boolean inBackground) {
      TaskEvent0 event = this.owner;
      if(inBackground) {
         event.putFlag("app_in_background");
      } else {
         event.removeFlag("app_in_background");
      }

   }
}
