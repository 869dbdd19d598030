/*
 * Caches rewarded ads from the Google Mobile Ads SDK by ad unit id and shows them. loadAd skips
 * the request when an ad for the id is already cached, and stores the ad on a successful load.
 * postShow passes the show request to the main thread through a runnable. showAd records FALSE for
 * the unit in showingAds, applies optional server-side verification, attaches content and reward
 * callbacks, then shows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class RewardedAdManager {
    public static final LinkedHashMap loadedAds = new LinkedHashMap();
    public static final LinkedHashMap showingAds = new LinkedHashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadAd(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        if ((RewardedAd) loadedAds.get(str) != null) {
            return;
        }
        AdManager.getInstance().getClass();
        // The loaded ad is kept under its unit id until it is shown.
        RewardedAd.load(context, str, AdManager.buildAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Only success is handled, so a failed load stores nothing and a later loadAd call
                // retries.
                loadedAds.put(str, ad);
            }
        });
    }

    public static final void postShow(RewardListener rewardListener, Activity activity, ServerSideVerificationOptions serverSideVerificationOptions, String str) {
        mainHandler.post(new DispatchRunnable9(str, activity, rewardListener, serverSideVerificationOptions, 13));
    }

    public static void showAd(Activity context, String adUnitId, RewardedAd ad, RewardListener callback, ServerSideVerificationOptions serverSideVerificationOptions) {
        showingAds.put(adUnitId, Boolean.FALSE);
        // A null options argument leaves the ad's own verification settings untouched.
        if (serverSideVerificationOptions != null) {
            ad.setServerSideVerificationOptions(serverSideVerificationOptions);
        }
        ad.setFullScreenContentCallback(new FullScreenAdCallback(1, callback, adUnitId));
        ad.show(context, new RewardEarnedHandler(adUnitId, callback));
    }
}
