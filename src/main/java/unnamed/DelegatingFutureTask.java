/*
 * Future that, when run, completes with the outcome of delegate. onCompleted clears delegate,
 * which releases the inner future, and describePending then returns null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFutureTask
        extends AbstractCancellableFuture
        implements Runnable {

    public ListenableFuture<?> delegate;

    @Override
    public final void onCompleted() {
        this.delegate = null;
    }

    @Override
    public final String describePending() {
        ListenableFuture<?> listenableFuture = this.delegate;
        if (listenableFuture != null) {
            return "delegate=[" + listenableFuture + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        ListenableFuture<?> listenableFuture = this.delegate;
        // Running before delegate is set, or after completion has cleared it, does nothing.
        if (listenableFuture != null) {
            completeWith(listenableFuture);
        }
    }
}
