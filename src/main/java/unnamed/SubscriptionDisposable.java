/*
 * Disposable whose AtomicBoolean value is the disposed flag; disposing removes it from its
 * SubscriptionHost, and it also holds the DownstreamObserver for that host.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionDisposable extends AtomicBoolean implements Disposable {

    private static final long serialVersionUID = 7514387411091976596L;
    public final DownstreamObserver source;
    public final SubscriptionHost parent;

    public SubscriptionDisposable(DownstreamObserver source, SubscriptionHost parent) {
        this.source = source;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call, even across threads, reach
        // parent.remove.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }
}
