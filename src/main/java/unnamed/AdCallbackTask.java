/*
 * Runnable that carries a flag, a MaxAdListener and a MaxAd, and on run forwards all three to one
 * of four static methods on x2, picked by mode.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdCallbackTask implements Runnable {
    public final int mode;

    public final boolean flag;

    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdCallbackTask(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.mode = i;
        this.flag = z;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each map to their own method; every other value, negative ones
        // included, goes to y.
        switch (this.mode) {
            case 0:
                com.applovin.impl.x2.E(flag, this.listener, this.ad);
                return;
            case 1:
                com.applovin.impl.x2.w(flag, this.listener, this.ad);
                return;
            case 2:
                com.applovin.impl.x2.v(flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.x2.y(flag, this.listener, this.ad);
                return;
        }
    }
}
