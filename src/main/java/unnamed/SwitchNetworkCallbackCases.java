package unnamed;

/** Kinds 0, 1 of {@link SwitchNetworkCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchNetworkCallbackCases {
    // from SwitchNetworkCallback, public final void onAvailable(...)
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                ((NetworkRefreshHolder) this.target).refresher.refresh();
                return;
            case 1:
                ((ConnectivityTarget) this.target).setOnline(true);
                return;
        }
    }
    // from SwitchNetworkCallback, public void onBlockedStatusChanged(...)
    public void onBlockedStatusChanged(Network network, boolean z) {
        switch (this.kind) {
            case 0:
                // Kind 0 refreshes only when the network becomes unblocked, and ignores it
                // becoming blocked.
                if (!z) {
                    ((NetworkRefreshHolder) this.target).refresher.refresh();
                    return;
                }
                return;
        }
    }
    // from SwitchNetworkCallback, public void onLost(...)
    public void onLost(Network network) {
        switch (this.kind) {
            case 1:
                ((ConnectivityTarget) this.target).setOnline(false);
                return;
        }
    }
}
