/*
 * Forwards each runnable to a delegate executor, with the kind chosen at construction deciding
 * what a rejection does. Kind 1 lets the RejectedExecutionException reach the caller, while every
 * other kind hands it to errorSink instead.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhcz;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor2 implements Executor {
    public final int kind;
    public final Executor delegate;
    public final Object errorSink;

    public SafeExecutor2(Executor executor, Object obj, int i) {
        this.kind = i;
        this.delegate = executor;
        this.errorSink = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        zzhcz sink;
        switch (this.kind) {
            case 0:
                try {
                    this.delegate.execute(runnable);
                } catch (RejectedExecutionException e) {
                    ((FailableTask) this.errorSink).fail(e);
                }
                break;
            case 1:
                // errorSink is ignored here.
                this.delegate.execute(runnable);
                break;
            default:
                Executor executor = this.delegate;
                // This cast runs before execute, so a wrong sink type fails even when the delegate
                // accepts the task.
                sink = (AdSettableFuture) this.errorSink;
                try {
                    executor.execute(runnable);
                } catch (RejectedExecutionException e2) {
                    sink.e(e2);
                }
                break;
        }
    }
}
