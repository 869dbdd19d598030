/*
 * Receives a result string from JavaScript and posts it, together with the waiting callback, as a
 * task on the owner's handler.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.util.concurrent.atomic.AtomicReference;

public final class JsResultBridge {
    public final DatabaseCacheIndex owner;

    public JsResultBridge(DatabaseCacheIndex owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void returnResultToJava(String result) {
        DatabaseCacheIndex request = this.owner;
        AtomicReference reference = (AtomicReference) request.listener;
        // getAndSet(null) claims the callback atomically, so only the first result delivered after
        // it is set reaches it; any later call finds null and returns.
        ResultCallback5 currentCallback = (ResultCallback5) reference.getAndSet(null);
        if (currentCallback == null) {
            return;
        }
        TypedHolder3 dispatcher = (TypedHolder3) request.target;
        IndexedTask task = new IndexedTask(21, result, currentCallback);
        ((Handler) dispatcher.handler).post(task);
    }
}
