/*
 * Inner observer for one merged source. It stores its own Disposable in the inherited
 * AtomicReference, so dispose cancels just this source. On completion or error it removes itself
 * from the parent's disposable set and then passes the signal on.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeInnerObserver extends AtomicReference implements AdLoadCallback,
        Disposable {

    private static final long serialVersionUID = 8606673141535671828L;
    public final MergeParent downstream;

    public MergeInnerObserver(MergeParent downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onAdLoaded(Disposable d) {
        DisposableRefs.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        MergeParent downstream = this.downstream;
        // Deleted before forwarding, so the parent no longer tracks this observer while it handles
        // the signal.
        downstream.disposables.delete(this);
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        MergeParent downstream = this.downstream;
        downstream.disposables.delete(this);
        downstream.onError(e);
    }
}
