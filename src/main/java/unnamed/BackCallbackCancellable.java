/*
 * Undoes one back-pressed callback registration. cancel removes the callback from the dispatcher's
 * queue, cancels it if it is the one in progress, detaches this handle from the callback's
 * cancellables and runs its onRemoved hook.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackCancellable implements Cancelable {
    public final BackPressedCallback callback;
    public final BackPressedDispatcher dispatcher;

    public BackCallbackCancellable(BackPressedDispatcher dispatcher, BackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = dispatcher;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        BackPressedDispatcher backPressedDispatcher = this.dispatcher;
        ArrayQueue arrayDeque = backPressedDispatcher.callbacks;
        BackPressedCallback backPressedCallback = this.callback;
        arrayDeque.remove(backPressedCallback);
        // Only the in-progress callback gets onCancelled, and the dispatcher's slot is cleared so
        // it no longer points at a removed callback.
        if (Intrinsics.areEqual(backPressedDispatcher.inProgressCallback, backPressedCallback)) {
            backPressedCallback.onCancelled();
            backPressedDispatcher.inProgressCallback = null;
        }
        backPressedCallback.cancellables.remove(this);
        ay4 ref = backPressedCallback.onRemoved;
        if (ref != null) {
            ((FunctionAdapter) ref).invoke();
        }
        // Cleared after the call, so a second cancel does not run the hook again.
        backPressedCallback.onRemoved = null;
    }
}
