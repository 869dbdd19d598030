/*
 * Receives the result of an app-open ad load and reports it to the stored zzeez loader. A failure
 * goes through zzeez.d3 and then into a3, and a loaded ad goes to Z2 together with the ad unit id
 * given at construction.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzeez;

import java.util.Objects;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final zzeez loader;

    public AppOpenAdCallback(zzeez loader, String str) {
        this.adUnitId = str;
        // The loader is checked for null here, so a missing loader fails at construction rather
        // than inside a later ad callback.
        Objects.requireNonNull(loader);
        this.loader = loader;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.loader.a3(zzeez.d3(loadAdError));
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(Object obj) {
        String str = this.adUnitId;
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        this.loader.Z2(appOpenAd, str);
    }
}
