package unnamed

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

/** Load callback of a rewarded ad requested to be shown at once (DispatchRunnable9 13): keeps the loaded ad for its unit and shows it. */
class RewardedAdCallback(
    private val listener: RewardListener,
    private val activity: Activity,
    private val options: ServerSideVerificationOptions?,
    private val adUnitId: String
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        RewardedAdManager.loadedAds[adUnitId] = ad
        RewardedAdManager.showAd(activity, adUnitId, ad, listener, options)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        listener.onAdLoadFailed(error)
    }
}
