/*
 * Routes the three full-screen ad content callbacks to interstitial or rewarded handling, chosen
 * by kind. Both kinds set the shared AdsGate busy flag when the ad shows and clear it when showing
 * fails or the ad is dismissed. Interstitials then preload the next ad and run the stored action.
 * Rewarded ads clear the loaded ad for their unit id and report the outcome to the RewardListener.
 */
package unnamed;

import timber.log.Timber;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * The meaning of owner and listener depends on kind. Kind 0 takes an AdPlacement and a
     * TestLaunchAction. Kind 1 takes a RewardListener and the unit id String. A mismatch throws
     * ClassCastException in the callbacks.
     */
    public FullScreenAdCallback(int kind, Object owner, Object listener) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    // Kind 2 (the AdMob mediation adapter's constructor and branches): moved to FullScreenAdCallbackCases; nothing builds it.


    // 0 = interstitial, 1 = rewarded
    public final int kind;
    public final Object listener;
    public final Object owner;

    /**
     * Any kind other than 0 or 1 does nothing here, and only kind 0 records its placement as
     * shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdsGate.setFullScreenBusy(true);
                AdsGate.markShown((AdPlacement) this.owner);
                break;
            case 1:
                AdsGate.setFullScreenBusy(true);
                break;
        }
    }


    /**
     * Kinds other than 0 and 1 fall back to the superclass implementation.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(p0, "adError");
                // Maps the unit id to null in loadedAds, dropping the ad that failed to show.
                RewardedAdManager.loadedAds.put((String) this.listener, null);

                AdsGate.setFullScreenBusy(false);
                ((RewardListener) this.owner).onAdFailedToShow();
                break;
            case 0:
                Intrinsics.checkNotNullParameter(p0, "error");
                AdsGate.setFullScreenBusy(false);
                Timber.Forest logger3 = Timber.Forest;
                logger3.tag("AdsGate");
                logger3.e("%s → interstitial hien loi code=%d %s", (AdPlacement) this.owner, p0.getCode(), p0.getMessage());

                // The next interstitial is preloaded before the action runs, on both the failure
                // and the dismissal path.
                InterstitialAdManager.preloadInterstitial();
                ((TestLaunchAction) this.listener).run();

                break;
            default:
                super.onAdFailedToShowFullScreenContent(p0);
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdsGate.setFullScreenBusy(false);

                InterstitialAdManager.preloadInterstitial();
                ((TestLaunchAction) this.listener).run();
                break;

            case 1:
                String unitId = (String) this.listener;
                AdsGate.setFullScreenBusy(false);
                AdsGate adsGate = AdsGate.INSTANCE;

                AdsGate.adsConfigCache.getClass();

                // Records the dismissal time in the fullScreenLastAt preference under
                // properties[0].
                long currentTimeMillis = System.currentTimeMillis();

                adsGate.getClass();
                AdsGate.fullScreenLastAt.writePreference(AdsGate.properties[0], currentTimeMillis);

                Timber.Forest logger3 = Timber.Forest;
                logger3.tag("AdsGate");
                logger3.d("external fullscreen (rewarded) \u2192 dong dau cooldown chung");
                // The reward flag must be read before showingAds.remove drops it; a unit with no
                // entry or a FALSE entry counts as not rewarded and gets onAdDismissed.
                boolean rewarded2 = Intrinsics.areEqual(RewardedAdManager.showingAds.get(unitId), Boolean.TRUE);
                RewardedAdManager.loadedAds.put(unitId, null);
                RewardedAdManager.showingAds.remove(unitId);
                if (rewarded2) {
                    ((RewardListener) this.owner).onRewarded();
                } else {
                    ((RewardListener) this.owner).onAdDismissed();
                }

                break;

        }
    }
}
