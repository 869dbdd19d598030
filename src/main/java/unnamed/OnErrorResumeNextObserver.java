/*
 * Passes a source's completion downstream. On its first error it asks the mapper for a fallback
 * Completable and resubscribes itself to it, and errors after that, the fallback's included, go
 * straight downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds the current upstream Disposable. On error, this same observer
 * subscribes to the fallback source.
 */
public final class OnErrorResumeNextObserver extends AtomicReference implements AdLoadCallback, Disposable {
    private static final long serialVersionUID = 5018523762564524046L;
    public final AdLoadCallback downstream;
    public final Transformer2 mapper;
    /**
     * False until the first error. It is set before the mapper runs, so a failing fallback gets no
     * second resume.
     */
    public boolean done;

    public OnErrorResumeNextObserver(AdLoadCallback downstream, Transformer2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onAdLoaded(Disposable disposable) {
        DisposableRefs.replace(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            this.downstream.onError(th);
            return;
        }
        this.done = true;
        Completable source;
        try {
            Object obj = this.mapper.apply(th);
            Analytics4.checkNotNull(obj, "The errorMapper returned a null CompletableSource");
            source = (Completable) obj;
        } catch (Throwable th2) {
            // Fatal errors are rethrown. Others reach downstream wrapped together with the
            // original error.
            MediaUtils.rethrowFatal(th2);
            this.downstream.onError(new CombinedErrorException(th, th2));
            return;
        }
        // The fallback's Disposable arrives through onAdLoaded, which hands it to
        // DisposableRefs.replace on this same reference that dispose works on.
        source.subscribe(this);
    }

}
