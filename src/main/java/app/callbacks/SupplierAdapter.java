/*
 * Kotlin Function0 bound to one CallbackSource.Handler: invoke passes that handler to the static
 * CallbackSource.Handler.supply and returns its result unchanged.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {
    public final CallbackSource.Handler importingCallback;

    public SupplierAdapter(CallbackSource.Handler handler) {
        this.importingCallback = handler;
    }

    @Override
    public final Object invoke() {
        return CallbackSource.Handler.supply(this.importingCallback);
    }
}
