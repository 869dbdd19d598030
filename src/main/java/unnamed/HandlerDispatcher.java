/*
 * Hands decoder counter updates to a listener by posting a DispatchTask tagged 18 on the given
 * handler; the task carries this dispatcher and the counters.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final SurfaceCallbacks listener;

    public HandlerDispatcher(Handler handler, SurfaceCallbacks listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void dispatchCounters(DecoderCounters decoderCounters) {
        // locking the counters makes their latest values visible to the handler thread
        synchronized (decoderCounters) {
        }
        Handler handler = this.handler;
        // With a null handler the update is dropped and the listener is never reached.
        if (handler != null) {
            handler.post(new DispatchTask(18, this, decoderCounters));
        }
    }
}
