/*
 * Waits for InMobi SDK initialization on behalf of one waterfall rewarded ad. On success it starts
 * loading that ad with the stored context and configuration. On failure it logs the error and
 * reports it through the ad's load callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiInitializer;
import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.ads.mediation.inmobi.waterfall.InMobiWaterfallRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Loads the waterfall rewarded ad once the InMobi SDK has been initialized, or reports the
 * initialization error.
 */
public final class InMobiInitListener implements InMobiInitializer.Listener {

  public final InMobiWaterfallRewardedAd waterfallAd;
  public final Context context;
  public final MediationRewardedAdConfiguration adConfig;

  public InMobiInitListener(
      InMobiWaterfallRewardedAd waterfallAd,
      Context context,
      MediationRewardedAdConfiguration adConfig) {
    this.waterfallAd = waterfallAd;
    this.context = context;
    this.adConfig = adConfig;
  }

  @Override
  public final void onInitializeError(AdError error) {
    Log.w(InMobiMediationAdapter.TAG, error.toString());
    // The callback field may be null, and in that case the error is only logged.
    MediationAdLoadCallback loadCallback = waterfallAd.b;
    if (loadCallback != null) {
      loadCallback.onFailure(error);
    }
  }

  @Override
  public final void onInitializeSuccess() {
    // The context and configuration are used only here, exactly as passed to the constructor.
    waterfallAd.a(context, adConfig);
  }
}
