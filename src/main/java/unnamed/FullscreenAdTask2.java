/*
 * Runnable that calls MaxFullscreenAdImpl.o on the held ad for mode 0, and MaxFullscreenAdImpl.l
 * for any other mode.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask2 implements Runnable {
   public final int mode;
   public final MaxFullscreenAdImpl ad;

   public FullscreenAdTask2(MaxFullscreenAdImpl ad, int mode) {
      this.mode = mode;
      this.ad = ad;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         MaxFullscreenAdImpl.o(this.ad);
         break;
      default:
         MaxFullscreenAdImpl.l(this.ad);
      }

   }
}
