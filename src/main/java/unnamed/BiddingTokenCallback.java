package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.unity3d.ads.IUnityAdsTokenListener;

/** Callback for returning a bidding token to the Google Mobile Ads SDK. */
public final class BiddingTokenCallback implements PAGBidCallback, IUnityAdsTokenListener {
  /**
   * Every result, success or failure, goes to this one SignalCallbacks instance.
   */
  public final SignalCallbacks signalCallbacks;

  public BiddingTokenCallback(SignalCallbacks signalCallbacks) {
    this.signalCallbacks = signalCallbacks;
  }

  @Override
  public void onBiddingTokenCollected(String token) {
    signalCallbacks.onSuccess(token);
  }

  @Override
  public void onBiddingTokenFailed(PAGBidError error) {
    // The bidding SDK's code and message are kept unchanged; only the domain string is added.
    AdError googleMobileAdsSdkError = new AdError(error.getCode(), error.getMessage(),
        "com.pangle.ads");

    signalCallbacks.onFailure(googleMobileAdsSdkError);
  }

  /**
   * Reports an empty or null token as a failure instead of passing it on.
   */
  @Override
  public void onUnityAdsTokenReady(String token) {
    // isEmpty is true for null and for "", so both report error 112 and onSuccess never receives
    // an empty token.
    if (TextUtils.isEmpty(token)) {
      signalCallbacks.onFailure(new AdError(
          112,
          "Unity Ads returned a null or empty bidding token.",
          "com.google.ads.mediation.unity"));
    } else {
      signalCallbacks.onSuccess(token);
    }
  }
}
