/*
 * Subscribes each incoming emitter to one shared result observable, which is built from the
 * supplier on first use and kept in the atomic cache so that later emitters reuse it. Each emitter
 * is wrapped in an ObserverDisposable and appended to the shared observable's observer array with
 * copy-and-compare-and-set. Unless it was disposed in the meantime, it is then subscribed to the
 * observable's source. A wrapper that was disposed before being added is removed again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CachingSingle implements EventListener4 {
    public final AtomicReference cache;
    public final ResultProvider supplier;

    public CachingSingle(AtomicReference atomicReference, ResultProvider supplier) {
        this.cache = atomicReference;
        this.supplier = supplier;
    }

    @Override // unnamed.EventListener4
    public final void onEvent(SingleEmitter singleEmitter) {
        SingleResultObservable mainObserver;
        while (true) {
            // A successful compareAndSet does not exit the outer loop. The next pass re-reads the
            // cache and takes the else branch, so the winner of a race is always the value used.
            // The supplier result built by a losing thread is discarded.
            SingleResultObservable oldMainObserver = (SingleResultObservable) cache.get();
            if (oldMainObserver == null) {
                ResultSource result = supplier.call();
                mainObserver = new SingleResultObservable(result);
                AtomicReference cachedObserver = cache;
                while (true) {
                    // The compareAndSet is retried only while the slot is still null; once any
                    // thread has stored a value, the attempt ends.
                    if (cachedObserver.compareAndSet(null, mainObserver)) {
                        break;
                    } else if (cachedObserver.get() != null) {
                        break;
                    }
                }
            } else {
                mainObserver = oldMainObserver;
                break;
            }
        }
        ObserverDisposable observerDisposable = new ObserverDisposable(mainObserver, singleEmitter);
        // onSubscribe runs before the wrapper is added, so an emitter that disposes right away is
        // caught by the disposed check below.
        singleEmitter.onSubscribe(observerDisposable);
        AtomicReference cachedObserver2 = mainObserver.observers;
        addLoop:
        while (true) {
            ObserverDisposable[] oldDisposables = (ObserverDisposable[]) cachedObserver2.get();
            // A terminated observer array is never replaced, so the wrapper is not added. It still
            // reaches the source subscription below.
            if (oldDisposables == SingleResultObservable.TERMINATED) {
                break;
            }
            // Copy-on-write append: with [a, b] stored, the new array is [a, b, x] and the stored
            // array itself is never mutated.
            ObserverDisposable[] newDisposables = new ObserverDisposable[oldDisposables.length + 1];
            System.arraycopy(oldDisposables, 0, newDisposables, 0, oldDisposables.length);
            newDisposables[oldDisposables.length] = observerDisposable;
            // The compareAndSet is retried while the stored array is unchanged. If another thread
            // replaced it, the outer loop rebuilds the copy from the fresh array.
            do {
                if (cachedObserver2.compareAndSet(oldDisposables, newDisposables)) {
                    break addLoop;
                }
            } while (cachedObserver2.get() == oldDisposables);
        }
        // Disposal may have happened during onSubscribe or concurrently with the append, so the
        // wrapper is taken out instead of being subscribed.
        if (observerDisposable.disposed) {
            mainObserver.remove(observerDisposable);
        } else {
            mainObserver.source.subscribe(observerDisposable);
        }
    }
}
