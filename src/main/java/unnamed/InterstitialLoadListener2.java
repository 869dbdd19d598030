/*
 * Records the outcome of an interstitial ad load in InterstitialAdManager's static state, logging
 * under the "AdsGate" tag. Both outcomes clear the loading flag. A failure stores when it
 * happened; a success stores the ad and its load time and resets the failure time.
 */
package unnamed;

import timber.log.Timber;
import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadListener2 extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        Intrinsics.checkNotNullParameter(error, "error");
        InterstitialAdManager.loading = false;
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so later time comparisons
        // are unaffected by wall-clock changes.
        InterstitialAdManager.lastFailureMillis = SystemClock.elapsedRealtime();
        Timber.Forest logger3 = Timber.Forest;
        logger3.tag("AdsGate");
        logger3.w("interstitial \u2192 tai loi code=%d %s \u2014 nghi 30s", error.getCode(), error.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd)
    {
        Intrinsics.checkNotNullParameter(interstitialAd, "loaded");
        InterstitialAdManager.loading = false;
        InterstitialAdManager.interstitialAd = interstitialAd;
        InterstitialAdManager.loadedAtMillis = SystemClock.elapsedRealtime();
        // Setting this to 0 discards the previous failure time once an ad has loaded.
        InterstitialAdManager.lastFailureMillis = 0;
        Timber.Forest logger3 = Timber.Forest;
        logger3.tag("AdsGate");
        logger3.d("interstitial \u2192 san sang");
    }
}
