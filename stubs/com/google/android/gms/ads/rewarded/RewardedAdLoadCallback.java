// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: the callback of a rewarded ad's load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
