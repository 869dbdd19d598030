/*
 * Ad-network initialization callback that holds its k network weakly and ignores results that
 * arrive after that object has been collected. A failure passes the reason to a(); a success logs,
 * then finishes or clears the header-bidding init event, and removes the network from k.i.
 */
package unnamed;

import io.bidmachine.HeaderBiddingAdapter;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.TrackEventType;

import java.lang.ref.WeakReference;

public final class WeakNetworkInitCallback implements InternalNetworkInitializationCallback {

    public final WeakReference networkRef;

    public WeakNetworkInitCallback(io.bidmachine.k network) {
        // The weak reference keeps a pending callback from holding the network object in memory.
        this.networkRef = new WeakReference<>(network);
    }

    @Override
    public final void onFail(NetworkAdapter networkAdapter, String errorReason) {
        // get() returns null once the object has been collected, and the failure is then dropped.
        io.bidmachine.k network = (io.bidmachine.k) this.networkRef.get();
        if (network != null) {
            network.a(errorReason);
        }
    }

    @Override
    public final void onSuccess(NetworkAdapter networkAdapter) {
        io.bidmachine.k network = (io.bidmachine.k) this.networkRef.get();
        if (network != null) {
            EventTracker tracker = network.f;
            String placementId = network.e;
            Logs.debug(placementId, new CallbackAdapter3(networkAdapter, 18));
            // Only header-bidding adapters finish the HeaderBiddingNetworkInitialize event with
            // the placement id; other adapters clear that event instead.
            if (networkAdapter instanceof HeaderBiddingAdapter) {
                TrackEventType type = TrackEventType.HeaderBiddingNetworkInitialize;
                EventParams params = new EventParams();
                params.placementId = placementId;
                tracker.eventFinish(type, null, params, null);
            } else {
                tracker.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
            }
            // The network is removed from k.i only after a successful init.
            io.bidmachine.k.i.remove(network);
        }
    }
}
