/*
 * Wraps a Runnable so it is skipped once disposed; the inherited AtomicBoolean is the disposed
 * flag, set by dispose() and after each run.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunnableDisposable extends AtomicBoolean implements Runnable, Disposable {
    private static final long serialVersionUID = -2421395018820541164L;
    public final Runnable action;

    public RunnableDisposable(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void run() {
        if (get()) {
            return;
        }
        try {
            this.action.run();
        } finally {
            // This is set in finally, so an action that throws still leaves the wrapper disposed.
            lazySet(true);
        }
    }
}
