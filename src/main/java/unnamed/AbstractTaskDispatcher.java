/*
 * Base for executors whose subclasses supply enqueue and scheduleDelayed. dispatch rejects a null
 * task and forwards it with the drop flag true, and dispatchInternal first sets that flag on tasks
 * that are FlaggedRunnable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractTaskDispatcher implements SafeExecutor {
    public final void dispatchInternal(Runnable task, boolean allowDrop) {
        Runnable runnable = task;
        FlaggedRunnable flaggedRunnable = null;
        if (runnable instanceof FlaggedRunnable) {
            flaggedRunnable = (FlaggedRunnable) runnable;
        }
        if (flaggedRunnable != null) {
            try {
                flaggedRunnable.setFlag(allowDrop);
            } catch (Throwable th) {
            }
        }
        // Any Throwable from setFlag or enqueue is swallowed, so a failed dispatch is silent to
        // the caller.
        try {
            enqueue(runnable);
        } catch (Throwable th2) {
        }
    }

    public final void dispatch(Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        dispatchInternal(task, true);
    }

    public abstract void enqueue(Runnable runnable);

    public abstract void scheduleDelayed(long j, Runnable runnable);
}
