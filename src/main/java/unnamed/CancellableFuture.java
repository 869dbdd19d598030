/*
 * A CompletableFuture that also cancels its VirtualScrollHelper, but only when it is cancelled
 * with interruption allowed.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import app.vocab.VirtualScrollHelper;

public final class CancellableFuture extends CompletableFuture {

    public final VirtualScrollHelper cancellable;

    public CancellableFuture(VirtualScrollHelper cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Without interruption, only the future's own state changes and the helper is not told.
        if (mayInterruptIfRunning) {
            cancellable.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
