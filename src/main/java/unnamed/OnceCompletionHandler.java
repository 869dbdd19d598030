/*
 * Wraps a CompletionCallback so it runs at most once, using an atomic field updater on a volatile
 * int flag, and reports itself as a handler run on cancelling.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends CancellingNode {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater
            .newUpdater(OnceCompletionHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile; // 0 -- fresh, 1 -- invoked
    public final CompletionCallback handler;

    public OnceCompletionHandler(CompletionCallback handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Only the first caller moves the flag from 0 to 1; repeated or concurrent calls do
        // nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
