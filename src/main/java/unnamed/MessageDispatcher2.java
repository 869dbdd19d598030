/*
 * Wraps a Handler and hands out DispatchMessage objects from one static pool shared by every
 * instance, creating a new one when the pool is empty. obtainMessage fills a pooled object with a
 * Message built by the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageDispatcher2 {
    public final Handler handler;
    public static final ArrayList POOL = new ArrayList(50);

    public MessageDispatcher2(Handler handler) {
        this.handler = handler;
    }

    public static DispatchMessage obtain() {
        ArrayList pool = POOL;
        // Because the pool is shared, taking from it is synchronized. Removing the last element
        // avoids shifting the list.
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new DispatchMessage();
            }
            return (DispatchMessage) pool.remove(pool.size() - 1);
        }
    }

    public final DispatchMessage obtainMessage(int what, Object obj) {
        DispatchMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(what, obj);
        return obtain;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }
}
