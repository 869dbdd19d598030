/*
 * Message nodes reused through a shared static pool. obtain takes the last pooled node under the
 * pool's lock, or creates a new node when the pool is empty. Either way it sets payload and
 * target.
 */
package unnamed;

import java.util.ArrayList;

public final class PooledMessage {

    public static final ArrayList pool = new ArrayList();

    public Object payload;

    public PooledMessage next;

    public MessageHandler target;

    public static PooledMessage obtain(MessageHandler handler, Object obj) {
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            int size = arrayList.size();
            if (size > 0) {
                PooledMessage recycled = (PooledMessage) arrayList.remove(size - 1);
                recycled.payload = obj;
                recycled.target = handler;
                // Clears a link left over from earlier use, so the reused node starts unchained.
                recycled.next = null;
                return recycled;
            }
        }
        // Created outside the lock; a new node's next is already null.
        PooledMessage message = new PooledMessage();
        message.payload = obj;
        message.target = handler;
        return message;
    }
}
