/*
 * Observes one inner source on behalf of a ParentObserver. Each success goes straight downstream,
 * while errors and completion are reported to the parent, which then drains. The Disposable of the
 * inner subscription is held in the AtomicReference this class extends.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference<Disposable> implements ItemObserver {

    private static final long serialVersionUID = 2620149119579502636L;

    public final ItemObserver downstream;
    public final ParentObserver parent;

    public InnerSubscriber(ItemObserver actual, ParentObserver parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable s) {

        // Stores the new subscription's disposable in this reference through
        // DisposableUtils.replace.
        DisposableUtils.replace(this, s);

    }

    @Override
    public void onSuccess(Object value) {

        downstream.onSuccess(value);

    }

    @Override
    public void onError(Throwable e) {

        ParentObserver p = parent;
        ErrorAccumulator errors = p.errors;
        // When addThrowable does not accept the error, it goes to CoreUtils.reportError instead
        // and the parent is left untouched.
        if (ThrowableHelper.addThrowable(errors, e)) {
            // Unless errors are delayed until the end, stop the upstream right away.
            if (!p.tillTheEnd) {
                p.upstream.dispose();
            }
            // active is cleared before drain, so the parent sees this inner source as finished
            // while it drains.
            p.active = false;
            p.drain();
            return;
        }
        CoreUtils.reportError(e);

    }

    @Override
    public void onComplete() {

        ParentObserver p = parent;
        p.active = false;
        p.drain();

    }

}
