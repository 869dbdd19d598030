/*
 * Passes the Pangle SDK's rewarded-ad load results on to the adapter's renderer. On load, it calls
 * onSuccess on the renderer's a with the renderer, keeps the cast result as e, and stores the
 * loaded ad as f. On error, it builds an AdError from the code and message, logs it under the
 * mediation adapter's tag and passes it to onFailure on a.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedAdapter adapter;

    public PangleRewardedLoadListener(PangleRewardedAdapter pangleRewardedAdapter) {
        this.adapter = pangleRewardedAdapter;
    }

    @Override
    public final void onAdLoaded(PAGRewardedAd pAGRewardedAd) {
        PangleRewardedAd pangleRewardedAd = this.adapter.renderer;
        pangleRewardedAd.e = (MediationRewardedAdCallback) pangleRewardedAd.a.onSuccess(pangleRewardedAd);
        this.adapter.renderer.f = pAGRewardedAd;
    }

    @Override
    public final void onError(int i, String str) {
        AdError adErrorCreateSdkError = PangleConstants.createSdkError(i, str);
        Log.w(PangleMediationAdapter.TAG, adErrorCreateSdkError.toString());
        this.adapter.renderer.a.onFailure(adErrorCreateSdkError);
    }
}
