/*
 * Packages a reward-ad show request as a Runnable, holding the ad id, activity and callback so
 * that AdRewardHelper.showRewardAd can be invoked with them later.
 */
package com.evvotec.englisheveryday.ads;

import android.app.Activity;

public final class AdShowTask implements Runnable {
    public final String adId;
    public final Activity activity;
    public final AdRewardHelper.RewardCallback callback;

    public AdShowTask(String adId, Activity activity, AdRewardHelper.RewardCallback callback) {
        this.adId = adId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdRewardHelper.showRewardAd(this.adId, this.activity, this.callback);
    }
}
