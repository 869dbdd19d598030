/*
 * Completes one Pangle banner load for the holder's PangleBannerAd. On load it registers that ad
 * as the interaction listener, adds the banner view to bannerAd.f, and keeps what a.onSuccess
 * returns. On error it builds an AdError from the code and message, logs it, and reports it
 * through a.onFailure.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

/** A listener for loading Pangle banner ads. */
public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {

  public final PangleBannerLoader holder;

  public PangleBannerLoadListener(PangleBannerLoader holder) {
    this.holder = holder;
  }

  @Override
  public final void onAdLoaded(PAGBannerAd pagBannerAd) {
    pagBannerAd.setAdInteractionListener(holder.bannerAd);
    PangleBannerAd bannerAd = holder.bannerAd;
    bannerAd.f.addView(pagBannerAd.getBannerView());
    // onSuccess receives the banner ad itself, and its result is cast to MediationBannerAdCallback
    // and stored in e.
    bannerAd.e = (MediationBannerAdCallback) bannerAd.a.onSuccess(bannerAd);
  }

  @Override
  public final void onError(int errorCode, String message) {
    AdError loadError = PangleConstants.createSdkError(errorCode, message);
    Log.w(PangleMediationAdapter.TAG, loadError.toString());
    holder.bannerAd.a.onFailure(loadError);
  }
}
