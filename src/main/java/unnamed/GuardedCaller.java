package unnamed;

import android.content.Context;

import com.belmevex.beacon.internal.android.BoundedCaller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCaller {
    public final Context context;
    public final BoundedCaller core;

    public GuardedCaller(Context context) {
        this.context = context;
        this.core = new BoundedCaller(5000L);
    }

    // Runs the block on the caller's executor, one call at a time, and gives up after the timeout.
    public final Object callWithTimeout(kotlin.jvm.functions.Function0 block) {
        BoundedCaller core = this.core;
        AtomicBoolean busy = core.called;
        // One call at a time: a caller arriving while busy gets null at once instead of waiting.
        if (busy.compareAndSet(false, true)) {
            AtomicBoolean started = new AtomicBoolean(false);
            Future future;
            try {
                Object executor = core.dispatcher.getValue();
                future = ((ExecutorService) executor).submit(new BoundedCallTask(started, block, core));
            } catch (RejectedExecutionException e) {
                busy.set(false);
                return null;
            }
            try {
                // Waits core.timeoutMs milliseconds. A timeout, an interruption or a failure in the block
                // all give null.
                return future.get(core.timeoutMs, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                future.cancel(true);
                // Busy is cleared here only if the task never started. After a start, this method
                // leaves it set.
                if (!started.get()) {
                    busy.set(false);
                }
                return null;
            } catch (LinkageError e) {
                return null;
            }
        }
        return null;
    }
}
