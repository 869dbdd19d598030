package unnamed;

import android.util.Log;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdhd;
import com.google.android.gms.internal.ads.zzdxt;
import io.bidmachine.AdView;
import io.bidmachine.IAd;
import java.util.concurrent.Future;

/** Library/SDK code the shrinker merged into {@link CallbackRouter}: a BidMachine banner's ad listener and VAST close button, the Pangle mediation adapter's app-open, interstitial, native and rewarded ad callbacks, and two Google Mobile Ads internal callbacks. The tree builds types 1, 2, 3 and 13 (seek bar, topic chips, saved words, learned words), none with an ad target, and uses none as an ad listener. Kept as they stood, left out of the build. */
final class CallbackRouterSdkCases {
    /**
     * Forwards only when an external listener is set. The listener receives the AdView, not the
     * IAd. The other IAd callbacks below follow the same pattern.
     */
    @Override
    public final void onAdClicked(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView);
        }
    }

    @Override
    public final void onAdClicked() {
        // The null checks drop the click when no mediation callback is attached. Any type other
        // than 7, 8 or 9 must carry a PangleRewardedAd.
        switch (this.type) {
            // Kinds 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRouterCases.
            default:
                MediationAdCallback mediationAdCallback4 = ((PangleRewardedAd) this.target).e;
                if (mediationAdCallback4 != null) {
                    mediationAdCallback4.reportAdClicked();
                }
                return;
        }
    }

    @Override
    public final void onCloseClicked() {
        // Type 6 reports the close as error code 5, in this order: error listener, then
        // onDetailChanged, then onClosed. Any other type treats target as the VAST view and passes
        // its own v and t fields with the same error.
        switch (this.type) {
            // Kinds 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRouterCases.
            default:
                io.bidmachine.iab.vast.activity.f view = (io.bidmachine.iab.vast.activity.f) this.target;
                view.m(view.v, view.t, new AdErrorInfo(5, "Close button clicked", 0));
                break;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.type) {
            // Kinds 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRouterCases.
            case 9:
                return;
            default:
                MediationAdCallback mediationAdCallback3 = ((PangleRewardedAd) this.target).e;
                if (mediationAdCallback3 != null) {
                    mediationAdCallback3.onAdClosed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdExpired(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView);
        }
    }

    @Override
    public final void onAdImpression(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView);
        }
    }

    @Override
    public final void onAdLoadFailed(IAd iAd, ErrorFactory errorFactory) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, errorFactory);
        }
    }

    @Override
    public final void onAdLoaded(IAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView);
        }
        // performShow runs whether or not an external listener is set, and only after that
        // listener has heard onAdLoaded.
        adView.performShow();
    }

    @Override
    public final void onAdShowFailed(IAd iAd, ErrorFactory errorFactory) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, errorFactory);
        }
    }

    @Override
    public final void onAdShowed() {
        MediationAdCallback mediationAdCallback;
        // Full-screen formats report opened and then an impression. Native ads (9) report only the
        // impression.
        switch (this.type) {
            // Kinds 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRouterCases.
            default:
                PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
                mediationAdCallback = pangleRewardedAd.e;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    pangleRewardedAd.e.reportAdImpression();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        MediationRewardedAdCallback mediationRewardedAdCallback = ((PangleRewardedAd) this.target).e;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward();
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int i, String str) {
        // A failed reward is only logged as an SDK error with the given code; no callback is told.
        AdError createSdkError = PangleConstants.createSdkError(i, "Failed to reward user: " + str);
        Log.d(PangleMediationAdapter.TAG, createSdkError.toString());
    }

    @Override
    public final void zza(boolean z, int i, String str, String str2) {
        zzcly adWebView = (zzcly) this.target;
        adWebView.zzJ();
        adWebView.zzP().o0();
    }

    /**
     * Cancels both pending futures without interrupting them. For each one it records e (or f)
     * minus c.elapsedRealtime(), or -1 when nothing was pending. Example: e = 5000 and
     * elapsedRealtime 3000 gives g = 2000. Setting i makes a second call return at once.
     */
    @Override
    public final void zzdl() {
        zzdhd timer = ((zzdxt) this.target).g;
        synchronized (timer) {
            if (timer.i) {
                return;
            }
            Future future = timer.j;
            if (future == null || future.isCancelled()) {
                timer.g = -1;
            } else {
                timer.j.cancel(false);
                timer.g = timer.e - timer.c.elapsedRealtime();
            }
            future = timer.k;
            if (future == null || future.isCancelled()) {
                timer.h = -1;
            } else {
                timer.k.cancel(false);
                timer.h = timer.f - timer.c.elapsedRealtime();
            }
            timer.i = true;
        }
    }

    /**
     * This only acts after zzdl has set i, and it clears i again. Each saved remainder is passed
     * to o0 (g) or p0 (h) only when it is positive and the old future was cancelled. A -1 from
     * zzdl leaves that future unscheduled.
     */
    @Override
    public final void zzdm() {
        zzdhd timer = ((zzdxt) this.target).g;
        synchronized (timer) {
            if (timer.i) {
                if (timer.g > 0) {
                    Future future = timer.j;
                    if (future != null && future.isCancelled()) {
                        timer.o0(timer.g);
                    }
                }
                if (timer.h > 0) {
                    Future future2 = timer.k;
                    if (future2 != null && future2.isCancelled()) {
                        timer.p0(timer.h);
                    }
                }
                timer.i = false;
            }
        }
    }

    @Override
    public final void onCountdownFinished() {
        switch (this.type) {
        }
    }
}
