/*
 * Listens for paid-ad events and forwards each AdValue to the banner by posting a
 * CallbackRunnable5 built from the code 5, this forwarder and the value.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder2 implements OnPaidEventListener {
    public final AdManagerBanner dispatcher;

    public PaidEventForwarder2(AdManagerBanner dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        this.dispatcher.post(new CallbackRunnable5(5, this, adValue));
    }
}
