/*
 * Cancellation handler that, when cancelled, disposes the handle of each child in the array in
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements CancellationHandler {

    public final AwaitAllChild[] handles;

    public DisposeHandlersOnCancel(AwaitAllChild[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (AwaitAllChild child : this.handles) {
            Disposable3 handle = child.handle;
            // A child whose handle was never set makes the loop throw before disposing it or any
            // later child; earlier children stay disposed.
            if (handle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override // unnamed.CancellationHandler
    public final void onCancel(Throwable cause) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
