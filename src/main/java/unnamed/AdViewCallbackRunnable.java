/*
 * Runnable that passes its stored flag, ad-view listener and ad to one of two static methods on
 * com.applovin.impl.x2, picked by kind when run.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewCallbackRunnable implements Runnable {
    public final MaxAdViewAdListener listener;
    public final MaxAd ad;
    public final boolean flag;

    public AdViewCallbackRunnable(boolean flag, MaxAdViewAdListener listener, MaxAd ad, int kind) {
        super();
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    public final int kind;
    @Override
    public final void run() {
        // Kind 0 calls C; every other value, negatives included, calls L.
        switch(this.kind) {
            case 0: {
                com.applovin.impl.x2.C(this.flag, this.listener, this.ad);
                return;
            }
            default: {
                com.applovin.impl.x2.L(this.flag, this.listener, this.ad);
            }
        }
    }
}
