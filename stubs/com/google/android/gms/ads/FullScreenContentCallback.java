// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: the callback of a full-screen ad's show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
