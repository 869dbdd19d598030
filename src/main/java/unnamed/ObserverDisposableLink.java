/*
 * Links a callback source to a Single. The upstream Disposable is given to the downstream observer
 * as this link itself, and errors are forwarded to the downstream. On completion, the upstream
 * Single is subscribed with a TaggedTask that carries this link and the downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards subscription and errors to the downstream observer and, on completion, hands a task
 * to the upstream source.
 */
public final class ObserverDisposableLink extends AtomicReference<Disposable> implements AdLoadCallback, Disposable {

    private static final long serialVersionUID = -8565274649390031272L;


    public final SingleObserver downstream;


    public final Single upstream;

    public ObserverDisposableLink(SingleObserver downstream, Single upstream) {
        this.downstream = downstream;
        this.upstream = upstream;
    }

    @Override
    public void onAdLoaded(Disposable d) {
        // downstream.onSubscribe runs only when setOnce accepts d, so a later Disposable does not
        // subscribe the observer again.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // Disposes whatever Disposable this reference currently holds, through the helper.
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        upstream.subscribe(new TaggedTask(this, downstream, false, 22));
    }
}
