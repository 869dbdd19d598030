/*
 * Ties an ej9 back callback to a lifecycle. The object registers itself as a lifecycle observer
 * when built. It adds the callback to the dispatcher on ON_START, cancels that registration on
 * ON_STOP, and on ON_DESTROY detaches fully via cancel().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBackCallback implements ol7, d61 {
    /**
     * Holds the dispatcher registration from the latest ON_START; it is null before the first
     * start and after cancel().
     */
    public kj9 cancellable;
    public final lj9 dispatcher;
    public final kl7 lifecycle;
    public final ej9 callback;

    public LifecycleBackCallback(lj9 onBackPressedDispatcher, kl7 lifecycle, ej9 onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = onBackPressedDispatcher;
        this.lifecycle = lifecycle;
        this.callback = onBackPressedCallback;
        lifecycle.a(this);
    }

    @Override
    public final void cancel() {
        this.lifecycle.b(this);
        // Removes this object from the callback's b collection, so the callback no longer refers
        // to it.
        this.callback.b.remove(this);
        kj9 cancellable = this.cancellable;
        if (cancellable != null) {
            cancellable.cancel();
        }
        this.cancellable = null;
    }

    @Override
    public final void onStateChanged(sl7 lifecycleOwner, hl7 event) {
        if (event == hl7.ON_START) {
            this.cancellable = this.dispatcher.b(this.callback);
            return;
        }
        if (event == hl7.ON_STOP) {
            kj9 cancellable = this.cancellable;
            if (cancellable != null) {
                // cancellable is not cleared here, because the next ON_START replaces it with a
                // fresh registration.
                cancellable.cancel();
                return;
            }
            return;
        }
        if (event == hl7.ON_DESTROY) {
            cancel();
        }
    }
}
