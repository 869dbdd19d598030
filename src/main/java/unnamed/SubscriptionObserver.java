/*
 * Holds a subscription's disposable in its own reference and handles connect and release for a
 * shared source. accept stores the disposable, then checks the active flag while holding the
 * publisher's lock. run hands this observer back to the publisher for release.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver extends AtomicReference implements Runnable, Consumer2 {

    private static final long serialVersionUID = -4552101107598366241L;
    public long requested;
    public boolean done;
    public boolean active;
    public final SharedSource publisher;

    public SubscriptionObserver(SharedSource publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void accept(Object observable) {
        Disposable disposable = (Disposable) observable;
        DisposableRefs.set(this, disposable);
        // active is read under the publisher's monitor, so it stays in step with other code that
        // locks the same publisher.
        synchronized (publisher) {
            if (active) {
                FragmentStateUtils.clearReference(((ConnectableSource) publisher.source).current, (ConnectionDisposable) disposable);
            }
        }
    }

    @Override
    public final void run() {
        publisher.release(this);
    }
}
