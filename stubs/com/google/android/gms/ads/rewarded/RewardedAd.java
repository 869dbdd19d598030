// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: a load gives an ad at once, and showing it hands its reward to the listener (unless a test
// closes it early: RewardedAd.closedEarly), so that
// the app's own unlock rules decide what the reward unlocks.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsMain;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    /**
     * Set only by a test's own call: the user closes the next ads shown before their end, so they are dismissed without
     * handing the reward.
     */
    public static volatile boolean closedEarly = false;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        AdsMain.post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public RewardItem getRewardItem() {
        return RewardItem.DEFAULT_REWARD;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    /** Shows, hands the reward (unless closed early), and is dismissed, in that order. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        AdsMain.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (listener != null && !closedEarly) listener.onUserEarnedReward(getRewardItem());
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return new com.google.android.gms.ads.ResponseInfo();
    }

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) {
    }
}
