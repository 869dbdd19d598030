/*
 * Runs one of three static methods on a presenter, chosen by a type code, so each of them can be
 * passed where a Runnable is expected.
 */
package unnamed;

public final class PresenterRunnable implements Runnable {
   public final int type;
   public final com.vungle.ads.internal.presenter.r presenter;

   public PresenterRunnable(com.vungle.ads.internal.presenter.r presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      switch (this.type) {
      case 0:
         com.vungle.ads.internal.presenter.r.c(this.presenter);
         break;
      case 1:
         com.vungle.ads.internal.presenter.r.e(this.presenter);
         break;
      // Any type other than 0 or 1 runs d.
      default:
         com.vungle.ads.internal.presenter.r.d(this.presenter);
      }
   }
}
