/*
 * Produces one of two deferred values depending on kind. Kind 0 wraps the target list in a new
 * zzru. Any other kind treats the target as zzrf and builds a future chain. In that chain the
 * future from zzmj gets a fallback for zzmk failures and is then transformed on the background
 * executor. A listener is attached to the final future before it is returned.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zzru;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class DeferredResultSupplier implements Provider5 {
    public final int kind;
    public final Object target;

    public DeferredResultSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Object ignored = zzlk.j;
                return new zzru((ArrayList) target);
            }
            default: {
                zzrf zzrfVar = (zzrf) target;
                BackgroundExecutor executor = (BackgroundExecutor) zzrfVar.c.get();
                // getClass() throws NullPointerException if the provider returned null, so a
                // missing executor or zzmj fails before any future is created.
                executor.getClass();
                zzmj zzmjVar = (zzmj) zzrfVar.b.get();
                zzmjVar.getClass();
                ListenableFuture future = zzmjVar.zzd();
                int unusedDefault = FutureDefaults.value;
                FallbackFunction fallback = FallbackFunction.INSTANCE;
                int unusedState = BaseFuture.state;
                // Recovers from zzmk failures of the source future with the fallback function
                CatchingFuture catchingFuture = new CatchingFuture(future, zzmk.class, fallback);
                // The catching future runs as a listener once the source future completes,
                // dispatched through the background executor wrapped together with catchingFuture.
                future.addListener(catchingFuture, ExecutorUtils.rejectionPropagating(executor, catchingFuture));
                // The recovered future is mapped through ResultTransform (code 2) on the same
                // executor. The returned future is this transformed one, not the raw source.
                ListenableFuture transformed = FutureUtils.transform(catchingFuture, new ResultTransform(zzrfVar, 2), executor);
                transformed.addListener(new FutureListener(transformed, 25), executor);
                return transformed;
            }
        }
    }
}
