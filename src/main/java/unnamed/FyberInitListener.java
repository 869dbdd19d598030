/*
 * Bridges DT Exchange (Fyber) marketplace initialization to a Google Mobile Ads mediation
 * callback. Each status report makes exactly one call on the stored
 * InitializationCompleteCallback, either success or failure.
 */
package unnamed;

import android.util.Log;

import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.google.ads.mediation.fyber.DTExchangeErrorCodes;
import com.google.ads.mediation.fyber.FyberMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class FyberInitListener implements OnFyberMarketplaceInitializedListener {
    public final InitializationCompleteCallback callback;

    public FyberInitListener(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus fyberInitStatus) {
        // Any status other than SUCCESSFULLY counts as failure. Its translated AdError message is
        // logged as a warning under the FyberMediationAdapter tag and passed to
        // onInitializationFailed. The early return keeps onInitializationSucceeded from also
        // running.
        if (fyberInitStatus != OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY) {
            AdError adErrorTranslator = DTExchangeErrorCodes.getAdError(fyberInitStatus);
            InneractiveMediationName mediationName = FyberMediationAdapter.c;
            Log.w("FyberMediationAdapter", adErrorTranslator.getMessage());
            this.callback.onInitializationFailed(adErrorTranslator.getMessage());
            return;
        }
        this.callback.onInitializationSucceeded();
    }
}
