/*
 * Runnable that passes a future's result to its owning BaseEvent2. It acts only while the owner
 * still refers to this task, and it calls BaseEvent2.f(owner, false) only when BaseEvent2.f.j
 * accepts the value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionTask implements Runnable {
    public final ListenableFuture future;
    public final BaseEvent2 owner;

    public FutureCompletionTask(BaseEvent2 owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    public final void run() {
        // The identity check turns a task that is no longer the owner's current one into a no-op.
        if (this.owner.a != this) {
            return;
        }
        BaseEvent2 owner = this.owner;
        ListenableFuture future = this.future;
        Object value = BaseEvent2.i(future);
        if (BaseEvent2.f.j(owner, this, value)) {
            BaseEvent2.f(owner, false);
        }
    }
}
