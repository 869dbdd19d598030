/*
 * Runs a deferred action on a SyncCoordinator, chosen by kind. Kind 0 pushes true into the
 * coordinator's syncing stream, and any other kind marks the network as offline through
 * setNetworkOnline(false).
 */
package unnamed;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class WatchdogTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final SyncCoordinator owner;

    public WatchdogTask(SyncCoordinator syncCoordinator, int kind) {
        this.kind = kind;
        this.owner = syncCoordinator;
    }


    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                final SyncCoordinator coordinator = this.owner;
                Timber.Forest l = Timber.Forest;
                l.tag("SYNC_DEBUG");
                l.w("⏰ gate watchdog fired → tự MỞ (config chưa về sau 22s)");
                if (!Intrinsics.areEqual(coordinator.syncing.getValue(), Boolean.TRUE))
                    coordinator.syncing.onNext(Boolean.TRUE);
                break;
            }
            default:
                this.owner.setNetworkOnline(false);
        }

    }
}
