/*
 * Runnable that either calls the listener's onInitializationComplete, for kind 0, or passes the
 * listener to UnityAdsImplementation.c, for every other kind. The kind is fixed when the runner is
 * constructed.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitCallbackRunner implements Runnable {
   public final int kind;
   public final IUnityAdsInitializationListener listener;

   public InitCallbackRunner(IUnityAdsInitializationListener listener, int kind) {
      super();
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.listener.onInitializationComplete();
            break;
         default:
            UnityAdsImplementation.c(this.listener);
      }

   }
}
