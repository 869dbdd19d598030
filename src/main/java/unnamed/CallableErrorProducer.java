/*
 * A Single that only fails: each subscriber gets the throwable held by a SupplierHolder as its
 * error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class CallableErrorProducer extends Single {
    public final SupplierHolder callable;

    public CallableErrorProducer(SupplierHolder supplierHolder) {
        this.callable = supplierHolder;
    }

    @Override // unnamed.gac
    public final void subscribeActual(SingleObserver singleObserver) {
        Throwable call;
        try {
            Object r3 = this.callable.value;
            Analytics4.checkNotNull(r3, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            call = (Throwable) r3;
        } catch (Throwable th) {
            call = th;
            MediaUtils.rethrowFatal(call);
        }
        SingleErrorSignal.error(call, singleObserver);
    }
}
