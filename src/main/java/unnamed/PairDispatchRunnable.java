/*
 * A Runnable that forwards an (Integer, ItemPosition) pair and an error handler to the owner's
 * host listener hub. Kind 0 calls notifyEvent, and any other kind calls notifyData.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final ErrorHandler2 handler;
    public final BaseLoader2Owner owner;
    public final Pair pair;

    public PairDispatchRunnable(BaseLoader2Owner baseLoader2Owner, Pair pair, ErrorHandler2 handler, int i) {
        this.kind = i;
        this.owner = baseLoader2Owner;
        this.pair = pair;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerHubB hub = (ListenerHubB) this.owner.host.listenerHub;
                // Unboxing a null first element throws NullPointerException.
                int index = (Integer) this.pair.first;
                ItemPosition position = (ItemPosition) this.pair.second;
                // getClass works as a null check: a null position throws NullPointerException
                // before the hub is called.
                position.getClass();
                hub.notifyEvent(index, position, this.handler);
                break;
            default:
                ListenerHubB hub2 = (ListenerHubB) this.owner.host.listenerHub;
                hub2.notifyData((Integer) this.pair.first, (ItemPosition) this.pair.second, this.handler);
                break;
        }
    }
}
