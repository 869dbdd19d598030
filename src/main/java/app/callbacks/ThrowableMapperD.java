/*
 * Kotlin Function1 holding one CallbackSource.Handler: each invoke casts the argument to
 * Throwable, failing with ClassCastException otherwise, and returns what
 * CallbackSource.Handler.mapThrowableD gives.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapperD implements Function1 {
    public final CallbackSource.Handler importingCallback;

    public ThrowableMapperD(CallbackSource.Handler handler) {
        this.importingCallback = handler;
    }

    @Override
    public final Object invoke(Object t) {
        return CallbackSource.Handler.mapThrowableD(this.importingCallback, (Throwable) t);
    }
}
