/*
 * Node in a linked chain of waiting threads. The no-argument constructor passes the current thread
 * to zzo.f.d, while SENTINEL uses the int constructor.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class WaiterNode {
    // Built without a thread.
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waiter;

    public WaiterNode() {
        zzo.f.d(this, Thread.currentThread());
    }

    public WaiterNode(int i) {
    }
}
