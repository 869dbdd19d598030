package com.evvotec.englisheveryday.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import timber.log.Timber

/**
 * Loads and shows one rewarded ad for a screen (the paywall's "watch an ad"), reporting its steps
 * to the screen's [RewardCallback]; what a watched ad unlocks is the caller's rule.
 */
object AdRewardHelper {

    /** The rewarded ad's steps as a screen sees them. */
    interface RewardCallback {
        fun onAdOpened()
        fun onAdFailedToLoad(error: LoadAdError)
        fun onAdClicked()
        fun onAdClosed()
        fun onAdLoaded()
    }

    /** Shows a rewarded ad of [adId] over [activity], on its UI thread. */
    @JvmStatic
    fun show(activity: Activity, adId: String, callback: RewardCallback) {
        activity.runOnUiThread(AdShowTask(adId, activity, callback))
    }

    @JvmStatic
    fun showRewardAd(adId: String, activity: Activity, callback: RewardCallback) {
        RewardedAd.load(activity, adId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                callback.onAdLoaded()
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() = callback.onAdOpened()
                    override fun onAdClicked() = callback.onAdClicked()
                    override fun onAdDismissedFullScreenContent() = callback.onAdClosed()
                }
                // A closed activity cannot host the ad.
                if (!activity.isFinishing) ad.show(activity, RewardEarnedListener(adId, callback))
            }

            override fun onAdFailedToLoad(error: LoadAdError) = callback.onAdFailedToLoad(error)
        })
    }

    /** The ad's reward was earned; the callback's onAdClosed follows when the ad is dismissed. */
    @JvmStatic
    fun notifyRewardEarned(adId: String, callback: RewardCallback, rewardItem: RewardItem) {
        Timber.d("rewarded ad %s earned %s %s", adId, rewardItem.amount, rewardItem.type)
    }
}
