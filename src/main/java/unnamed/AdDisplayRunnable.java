/*
 * Defers one display-listener call for an ad so it can be posted and run later: mode 0 hands the
 * listener and ad to x2.t, and every other mode hands them to x2.u.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {

    public final int mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int mode) {
        this.mode = mode;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.x2.t(this.listener, this.ad);
                return;
            default:
                com.applovin.impl.x2.u(this.listener, this.ad);
                return;
        }
    }
}
