/*
 * Kotlin Function1 carrying one CallbackSource.Handler: invoke casts its argument to Throwable,
 * throwing ClassCastException otherwise, and returns CallbackSource.Handler.mapThrowableH for that
 * handler and error.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapperH implements Function1 {
    public final CallbackSource.Handler importingCallback;

    public ThrowableMapperH(CallbackSource.Handler handler) {
        this.importingCallback = handler;
    }

    @Override
    public final Object invoke(Object t) {
        return CallbackSource.Handler.mapThrowableH(this.importingCallback, (Throwable) t);
    }
}
