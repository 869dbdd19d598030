/*
 * Holds one process-wide executor backed by a Handler on the main looper and offers helpers that
 * post work to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutors {

    public static final HandlerExecutor mainExecutor;

    static {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        mainExecutor = new HandlerExecutor(new Handler(mainLooper));
    }

    public static final void post(Runnable runnable) {
        mainExecutor.tryExecute(runnable);
    }

    public static void postCallback(Object value, ValueExecutor valueExecutor) {
        // A null executor leaves nothing to call, so no task is posted.
        if (valueExecutor == null) {
            return;
        }
        // Bundles the executor and value into a task that runs on the main thread.
        post(new DeferredTask3(4, valueExecutor, value));
    }
}
