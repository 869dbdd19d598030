/*
 * Pairs a Handler with a listener and a pending flag; only the flag can change after construction.
 */
package unnamed;

import android.os.Handler;

public final class HandlerPair {
    public final Handler handler;

    public final ListenerHubB listener;

    public boolean pending;

    public HandlerPair(Handler handler, ListenerHubB listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
