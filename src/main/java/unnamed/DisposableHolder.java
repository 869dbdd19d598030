package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one Disposable reference so both operations act on the same stored value through
 * DisposableRefs.
 */
public final class DisposableHolder implements Disposable {

    public final AtomicReference disposable = new AtomicReference();

    /**
     * Sets a new Disposable on this holder.
     */
    public final void setDisposable(Disposable newDisposable) {
        DisposableRefs.setOnce(this.disposable, newDisposable);
    }

    /**
     * Disposes the disposable field.
     */
    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.disposable);
    }
}
