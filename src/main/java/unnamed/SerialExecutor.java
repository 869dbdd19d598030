/*
 * Forwards queued tasks to a wrapped ExecutorService. The int constructor creates a single-thread
 * executor for every variant, so those tasks run one at a time in submission order. The other
 * constructor uses whatever executor is passed in.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements TaskExecutor, zzgdy {

    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public SerialExecutor(int variant) {
        switch (variant) {
            case 1: {
                ExecutorService service = Executors.newSingleThreadExecutor();
                // Only variant 1 adds the Kotlin non-null check on the created executor.
                Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor()");
                executor = service;
                return;
            }
            default:
                executor = Executors.newSingleThreadExecutor();
                return;
        }
    }

    @Override
    public void execute(QueuedTask task) {
        executor.execute(task);
    }
}
