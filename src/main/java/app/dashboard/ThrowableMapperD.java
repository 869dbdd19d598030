/*
 * Kotlin function object passing a Throwable to ReadingViewModel.onNewsTopicsError and returning
 * the result.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapperD implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.onNewsTopicsError((Throwable) obj);
    }
}
