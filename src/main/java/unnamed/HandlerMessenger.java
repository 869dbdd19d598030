/*
 * Wraps an Android Handler, handing out pooled message holders and forwarding post, send and
 * remove calls. The holder pool is one static list shared by every instance, sized initially for
 * 50.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {

    public final Handler handler;
    public static final ArrayList messagePool = new ArrayList(50);


    public HandlerMessenger(Handler handler)
    {
        this.handler = handler;
    }

    /**
     * Takes a holder from the end of the shared pool while holding its lock, which avoids shifting
     * elements, or creates a new one when the pool is empty.
     */
    public static PooledMessage obtain()
    {
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return new PooledMessage();
            }
            return (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int i, Object obj)
    {
        PooledMessage obtain = obtain();
        // The wrapped Android Message is filled in fresh on each call, so a reused holder never
        // carries over its old message.
        obtain.message = handler.obtainMessage(i, obj);
        return obtain;
    }

    public final boolean post(Runnable runnable)
    {
        return handler.post(runnable);
    }

    public final void removeMessages(int i)
    {
        CommonUtils.checkArgumentNoMessage(i != 0);
        handler.removeMessages(i);
    }

    public final boolean sendEmptyMessage(int i)
    {
        return handler.sendEmptyMessage(i);
    }
}
