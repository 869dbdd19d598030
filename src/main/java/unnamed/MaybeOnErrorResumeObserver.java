/*
 * Passes subscription, success and completion through to a downstream consumer. On error it asks
 * resumeFunction for a fallback source and subscribes downstream to that source. This observer is
 * also the downstream's disposable: its atomic reference holds the current upstream, set only once
 * in onSubscribe and cleared when switching to the fallback.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeOnErrorResumeObserver extends AtomicReference implements Consumer2, Disposable {
    private static final long serialVersionUID = 2026620218879969836L;
    public final Consumer2 downstream;
    public final Transformer2 resumeFunction;
    public final boolean resumeOnAnyThrowable;

    public MaybeOnErrorResumeObserver(Consumer2 downstream, Transformer2 resumeFunction) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
        // Always true here, so the early return for non-Exception throwables in onError is never
        // taken.
        this.resumeOnAnyThrowable = true;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        boolean resume = this.resumeOnAnyThrowable;
        Consumer2 observer = this.downstream;
        if (!resume && !(th instanceof Exception)) {
            observer.onError(th);
            return;
        }
        ForwardableSource nextSource;
        try {
            Object resumed = resumeFunction.apply(th);
            Analytics4.requireNonNull(resumed, "The resumeFunction returned a null MaybeSource");
            nextSource = (ForwardableSource) resumed;
        } catch (Throwable th2) {
            ErrorUtils.throwIfFatal(th2);
            observer.onError(new CompositeException(th, th2));
            return;
        }
        // Clearing the old upstream first leaves the reference empty for the fallback's
        // subscription.
        DisposableHelper.replace(this, null);
        nextSource.subscribe(new MultiPurposeHolder(9, observer, this));
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
