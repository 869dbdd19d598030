package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type whose behaviour is chosen by kind, and target must have the class that kind
 * casts it to. A mismatch throws ClassCastException on the first callback.
 */
public final class SwitchNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public SwitchNetworkCallback(Object object, int kind) {
        super();
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onAvailable(Network network) {
        // Kind 0 refreshes, 1 marks online, 2 posts an init task, and every other kind runs a sync
        // cycle.
        switch (this.kind) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to SwitchNetworkCallbackCases.
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                // This is posted rather than run inline, so the work runs on mainHandler's thread
                // and not on the callback thread: the queued mission reports go out once the
                // network is back (guess).
                MissionManager.mainHandler.post(() -> MissionManager.sendQueuedReports(null));
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                ((SyncCoordinator) this.target).runSyncCycle(true);
                return;
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean z) {
        switch (this.kind) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to SwitchNetworkCallbackCases.
            default:
                super.onBlockedStatusChanged(network, z);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.kind) {
        // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to SwitchNetworkCallbackCases.
            // Only kind 1 reacts to loss. Other kinds keep the default behaviour.
            default:
                super.onLost(network);
                return;
        }
    }
}
