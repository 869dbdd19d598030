package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Kind 2 of {@link FullScreenAdCallback}: the AdMob mediation interstitial adapter's callback, on the SDK's AbstractAdViewAdapter
 * and MediationInterstitialListener, which the served play-services-ads does not expose. No construction in the tree builds it
 * (InterstitialAdManager builds kind 0, RewardedAdManager kind 1). Kept as they stood; left out of the build. */
final class FullScreenAdCallbackCases {
    // from FullScreenAdCallback
    public FullScreenAdCallback(AbstractAdViewAdapter adViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        super();
        // Kind 2 reaches the default branches, which talk to the mediation listener.
        this.kind = 2;

        this.listener = mediationInterstitialListener;
        this.owner = adViewAdapter;
    }

    // from FullScreenAdCallback, onAdShowedFullScreenContent()
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            default:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.owner);

                break;
        }
    }

    // from FullScreenAdCallback, onAdDismissedFullScreenContent()
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            default:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.owner);
                break;
        }
    }
}
