/*
 * Kotlin Function1 tied to one CallbackSource.Handler: invoke requires a Throwable argument, else
 * ClassCastException, and returns the result of CallbackSource.Handler.mapThrowableF on the
 * handler and that error.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapperF implements Function1 {
    public final CallbackSource.Handler importingCallback;

    public ThrowableMapperF(CallbackSource.Handler handler) {
        this.importingCallback = handler;
    }

    @Override
    public final Object invoke(Object t) {
        return CallbackSource.Handler.mapThrowableF(this.importingCallback, (Throwable) t);
    }
}
