/*
 * Posts one of two native ad callbacks for a given ad and its info: action 0 calls
 * LevelPlayNativeAd.d and any other value calls LevelPlayNativeAd.f, so one Runnable class covers
 * both.
 */
package unnamed;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdActionTask implements Runnable {
    public final int action;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdActionTask(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.action = i;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LevelPlayNativeAd.d(this.nativeAd, this.adInfo);
                break;
            default:
                LevelPlayNativeAd.f(this.nativeAd, this.adInfo);
                break;
        }
    }
}
