/*
 * Future callback with two modes chosen by kind. Kind 0 takes a result that holds a list of
 * futures, chains them on the source's executor and hands the chain's outcome to a new kind-1
 * instance. Kind 1 receives that outcome and forwards it to the AdAction callback. On success and
 * on failure, both modes also pass a SourceRunnable built from the source to zzcgv.f.execute.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcyy;
import com.google.android.gms.internal.ads.zzczg;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzheh;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ChainedCallback implements zzhed {
    public final int kind;
    public final AdAction callback;
    public final zzczn source;

    /**
     * Kind 1 requires a non-null source when it is built; any other kind stores the source as
     * given and checks it only when a callback method runs.
     */
    public ChainedCallback(zzczn source, AdAction callback, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                Objects.requireNonNull(source);
                this.source = source;
                return;
            default:
                this.callback = callback;
                this.source = source;
                return;
        }
    }

    /**
     * Failure path: kind 0 reports the throwable to the callback before it schedules the
     * SourceRunnable, while any other kind schedules it first and reports afterwards.
     */
    public final void zza(Throwable th) {
        switch (this.kind) {
            case 0:
                this.callback.zza(th);
                zzczn zzczn = this.source;
                Objects.requireNonNull(zzczn);
                zzcgv.f.execute(new SourceRunnable(zzczn, 1));
                return;
            default:
                zzczn zzczn2 = this.source;
                Objects.requireNonNull(zzczn2);
                zzcgv.f.execute(new SourceRunnable(zzczn2, 1));
                this.callback.zza(th);
                return;
        }
    }

    /**
     * Success path: kind 0 expects a zzczg result and kind 1 expects a zzcyy result, so the cast
     * fails if the caller passes any other type.
     */
    public final void zzb(Object result) {
        switch (this.kind) {
            case 0:
                List<ListenableFuture> list = ((zzczg) result).a;
                zzczn zzczn = this.source;
                // This executor runs each chained step, the error fallback, the empty-list
                // completion and the final listener.
                Executor executor = zzczn.a;
                AdAction adAction = this.callback;
                // With a null or empty list no chain is built; CompletionRunnable kind 0 runs on
                // the executor at once, and no kind-1 callback is created.
                if (list == null || list.isEmpty()) {
                    executor.execute(new CompletionRunnable(adAction, 0));
                    return;
                }
                // Run the futures one after another, each step after the previous one finished
                ListenableFuture listenableFuture = ImmediateFuture.NULL_FUTURE;
                for (ListenableFuture next : list) {
                    // Each pass wraps the chain built so far: zzheh.f gets an
                    // ErrorFallbackFunction for Throwable, and zzheh.h gets a ChainStepFunction
                    // that carries the next future, both on the same executor. With three futures,
                    // for example, three such layers nest around NULL_FUTURE.
                    listenableFuture = zzheh.h(zzheh.f(listenableFuture, Throwable.class, new ErrorFallbackFunction(adAction, 3), executor), new ChainStepFunction(0, zzczn, adAction, next), executor);
                }
                // The kind-1 instance shares this source and callback and receives the outcome of
                // the outermost chained future.
                ChainedCallback chainedCallback = new ChainedCallback(zzczn, adAction, 1);
                // The listener is registered only on the last future the loop built, not on the
                // individual futures in the list.
                listenableFuture.addListener(new FutureListenerRunnable(0, listenableFuture, chainedCallback), executor);
                return;
            default:
                // Kind 1 schedules the SourceRunnable before it forwards the result, which is the
                // same order kind 1 uses on failure.
                zzcyy zzcyy = (zzcyy) result;
                zzczn zzczn2 = this.source;
                Objects.requireNonNull(zzczn2);
                zzcgv.f.execute(new SourceRunnable(zzczn2, 1));
                this.callback.zzb(zzcyy);
                return;
        }
    }
}
