/*
 * Pairs an Android Handler with a callback and a flag that records dispatch.
 */
package unnamed;

import android.os.Handler;

public final class HandlerTarget {
    public boolean dispatched;
    public final Handler handler;
    public final ListenerHubC callback;

    public HandlerTarget(Handler handler, ListenerHubC callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
