/*
 * Forwards each paid-event AdValue to a GamRewardedAdapter: it wraps this forwarder and the value
 * in a DispatchRunnable16 of kind 1 and passes that to the adapter's dispatch.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder implements OnPaidEventListener {
    public final GamRewardedAdapter listener;

    
    @Override
    public final void onPaidEvent(AdValue adValue) {
        DispatchRunnable16 dispatchRunnable16 = new DispatchRunnable16(1, this, adValue);
        GamRewardedAdapter gamRewardedAdapter = this.listener;
        gamRewardedAdapter.dispatch(dispatchRunnable16);
    }

    public PaidEventForwarder(GamRewardedAdapter gamRewardedAdapter) {
        this.listener = gamRewardedAdapter;
    }

}
