/*
 * Forwards each paid ad event to the interstitial wrapper by posting a runnable that carries this
 * forwarder and the AdValue, rather than handling it inline.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder3 implements OnPaidEventListener {

    public final GamInterstitialAd2 eventHandler;

    public PaidEventForwarder3(GamInterstitialAd2 gamInterstitialAd2) {
        this.eventHandler = gamInterstitialAd2;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        this.eventHandler.post(new CallbackRunnable5(20, this, adValue));
    }
}
