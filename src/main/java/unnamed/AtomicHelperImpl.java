/*
 * Implements the parent's swap and compare-and-set operations on a future's listener and waiter
 * fields by holding the monitor of the object being changed, so each check and write is one step
 * for any caller that locks the same object. The swap methods lock the zzcj future, and so does
 * casListeners; casValue and casWaiters lock a FutureState.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcj;

public final class AtomicHelperImpl extends Mp4BoxUtil {

    @Override
    public final FutureListener gasListeners(zzcj future) {
        FutureListener tombstone = FutureListener.TOMBSTONE;
        FutureListener previous;
        synchronized (future) {
            previous = future.b;
            // Skipping the write when the tombstone is already stored leaves the field unchanged,
            // and the caller always gets the previous value, so a second call returns the
            // tombstone itself.
            if (previous != tombstone) {
                future.b = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final FutureWaiter gasWaiters(zzcj future) {
        FutureWaiter tombstone = FutureWaiter.TOMBSTONE;
        FutureWaiter previous;
        synchronized (future) {
            previous = future.c;
            if (previous != tombstone) {
                future.c = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final void putNext(FutureWaiter waiter, FutureWaiter next) {
        // Written without taking any lock, unlike the swap and compare-and-set methods.
        waiter.next = next;
    }

    @Override
    public final void putThread(FutureWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(zzcj future, FutureListener expect, FutureListener update) {
        synchronized (future) {
            if (future.b != expect) {
                return false;
            }
            future.b = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState state, Object expect, Object update) {
        // Compares by reference, not equals: two equal but distinct objects count as a mismatch,
        // and the call returns false without writing.
        synchronized (state) {
            Object current = state.value;
            if (current != expect) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState state, FutureWaiter expect, FutureWaiter update) {
        synchronized (state) {
            if (state.waiters != expect) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }
}
