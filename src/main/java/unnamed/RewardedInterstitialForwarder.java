/*
 * Passes rewarded interstitial load results to a listener: a loaded ad goes on with the ad unit
 * id, and a load error goes on after conversion by zzeez.d3.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzeez;

import java.util.Objects;

public final class RewardedInterstitialForwarder extends RewardedInterstitialAdLoadCallback {
  public final String adUnitId;
  public final zzeez listener;

  public RewardedInterstitialForwarder(zzeez listener, String adUnitId) {
    // Checked at construction, so neither callback ever reaches a null listener.
    this.listener = Objects.requireNonNull(listener);
    this.adUnitId = adUnitId;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    listener.a3(zzeez.d3(error));
  }

  @Override
  public final void onAdLoaded(RewardedInterstitialAd ad) {
    listener.Z2(ad, adUnitId);
  }
}
