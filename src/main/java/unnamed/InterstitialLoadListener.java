/*
 * Interstitial ad load callback that sends both outcomes to one handler: a failure is converted by
 * zzeez.d3 and passed to a3, and a loaded ad goes to Z2 with the ad unit id given at construction.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzeez;

import java.util.Objects;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final String adUnitId;
    public final zzeez handler;

    public InterstitialLoadListener(zzeez handler, String adUnitId) {
        super();
        this.adUnitId = adUnitId;
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.handler.a3(zzeez.d3(loadAdError));
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.handler.Z2(interstitialAd, this.adUnitId);
    }
}
