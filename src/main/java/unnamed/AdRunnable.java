/*
 * Defers one call on a d2 owner: run() uses the action code stored at construction to pick one of
 * d2's static methods, and passes it the stored owner.
 */
package unnamed;

import com.applovin.impl.d2;

public final class AdRunnable implements Runnable {

   public final int action;
   public final d2 owner;

   public AdRunnable(d2 adLoader, int action) {
      this.action = action;
      this.owner = adLoader;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            d2.I(this.owner);
            return;
         case 1:
            d2.G(this.owner);
            return;
         case 2:
            d2.H(this.owner);
            return;
         case 3:
            d2.C(this.owner);
            return;
         case 4:
            d2.D(this.owner);
            return;
         case 5:
            d2.J(this.owner);
            return;
         // Any code outside 0 to 5 runs d2.E, negative codes included.
         default:
            d2.E(this.owner);
            return;
      }
   }
}
