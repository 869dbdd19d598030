/*
 * Wraps an Android Handler so that sending, posting and removing messages go through one object.
 * obtainMessage takes a Message from a shared static pool and fills it with a message built by the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    public final Handler handler;
    
    // Simple global message pool, guarded by synchronizing on the list itself.
    public static final ArrayList messagePool = new ArrayList<>(50);

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final Message obtainMessage(int what, Object obj) {
        Message obtain = obtain();
        obtain.messageObject = handler.obtainMessage(what, obj);
        return obtain;
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final void removeMessages(int what) {
        ActivityPermissions.checkArgument(what != 0);
        handler.removeMessages(what);
    }

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /**
     * Takes the last pooled entry, which ArrayList removes without shifting the others, and
     * creates a new Message only when the pool is empty.
     */
    public static Message obtain() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) return new Message();
            return (Message) messagePool.remove(messagePool.size() - 1);
        }
    }
}
