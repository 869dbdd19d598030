/*
 * Gives AtomicHelper its atomic operations by holding five reflective field updaters, one for each
 * field it touches. Each of the three cas methods hands its updater, the target future and the
 * expected and new values to zzi.a, and returns that call's boolean. putThread and putNext write a
 * waiter node's fields with lazySet. The updaters come only from the constructor, so each one must
 * be built for the field its name gives and for the class that holds that field.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzi;
import com.google.android.gms.internal.play_billing.zzo;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaterHelper
extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments arrive in the order thread, next, waiter, listener, value, and swapping two of
     * them would send writes to the wrong field.
     */
    public AtomicReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenerUpdater = listenerUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(zzo future, ListenerNode expected, ListenerNode update) {
        return zzi.a(this.listenerUpdater, future, expected, update);
    }

    @Override
    public final boolean casValue(zzo future, Object expected, Object update) {
        return zzi.a(this.valueUpdater, future, expected, update);
    }

    @Override
    public final boolean casWaiters(zzo future, WaiterNode expected, WaiterNode update) {
        return zzi.a(this.waiterUpdater, future, expected, update);
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        // lazySet is an ordered store without a full fence, so another thread may see the new
        // thread or next link later than it would see a volatile write.
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode next) {
        this.nextUpdater.lazySet(waiterNode, next);
    }
}
