/*
 * Wraps one of three calls into com.applovin.impl.x2 as a Runnable. Each call gets the stored
 * listener, ad and parameter map, and the kind fixed at construction decides which call run makes.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AppLovinRewardTask implements Runnable {
    public final int kind;
    public final AppLovinAd ad;
    public final AppLovinAdRewardListener listener;
    public final Map params;

    public AppLovinRewardTask(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.kind = i;
        listener = appLovinAdRewardListener;
        ad = appLovinAd;
        params = map;
    }

    @Override
    public final void run() {
        // Kind 0 calls k and kind 1 calls h. Every other value, negative ones included, falls
        // through to g.
        switch (this.kind) {
            case 0:
                com.applovin.impl.x2.k(this.listener, this.ad, this.params);
                break;
            case 1:
                com.applovin.impl.x2.h(this.listener, this.ad, this.params);
                break;
            default:
                com.applovin.impl.x2.g(this.listener, this.ad, this.params);
                break;
        }
    }
}
