/*
 * An inner observer that passes items straight to the downstream observer and reports its end
 * state to a parent. An error disposes the parent first and then reaches downstream. Completion is
 * not forwarded; it marks the parent inactive and calls its drain.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Extends AtomicReference so this subscriber itself holds the upstream Disposable that
 * onSubscribe passes to DisposableHelper.replace.
 */
public final class ForwardingSubscriber2 extends AtomicReference<Disposable> implements Observer {
    private static final long serialVersionUID = -7449079488798789337L;

    public final DownstreamObserver downstream;
    public final InnerSourceParent parent;

    public ForwardingSubscriber2(DownstreamObserver downstream, InnerSourceParent parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        // Disposing the parent before forwarding stops further work before downstream sees the
        // error.
        this.parent.dispose();
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        InnerSourceParent p = this.parent;
        // active must be cleared before drain runs, so drain sees this source as finished.
        p.active = false;
        p.drain();
    }
}
