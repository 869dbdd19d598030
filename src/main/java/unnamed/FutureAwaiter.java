/*
 * Waits for a ListenableFuture on behalf of a suspending caller. A finished future is read at
 * once. An unfinished one gets a SwitchTask listener tied to a SuspendedCall, and the call's
 * result is returned. Failures are unwrapped from ExecutionException and rethrown with no
 * checked-exception wrapping, and cancelling the call runs a CancelHandler built from the work and
 * the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final String TAG;

    static {
        String tag = Logger2.tagWithPrefix("WorkerWrapper");
        CoreUtils.checkExpressionNotNull(tag, "tagWithPrefix(...)");
        TAG = tag;
    }

    public static final Object await(ListenableFuture future, WorkHandle work, SuspendLambda2 continuation) {
        try {
            try {
                if (future.isDone()) {
                    // Read the finished result, keeping any interrupt that arrives meanwhile.
                    boolean interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            // An interrupt during get is remembered and get is retried. The flag
                            // is restored afterwards, whether get succeeds or fails, so the
                            // interrupt is never lost.
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // Rethrows the failure the future completed with, not the ExecutionException
                // wrapper; checkNotNull fails when there is no cause.
                Throwable cause = e.getCause();
                CoreUtils.checkNotNull(cause);
                throw cause;
            }
            SuspendedCall call = new SuspendedCall(1, ContinuationUtils.intercepted(continuation));
            call.initCancellability();
            future.addListener(new SwitchTask(future, call, false, 25), InlineExecutor.INSTANCE);
            call.invokeOnCancel(new CancelHandler(work, future));
            return call.getResult();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Generic erasure lets this throw any Throwable, checked or not, without declaring it. The
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
