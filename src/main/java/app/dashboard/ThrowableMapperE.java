/*
 * Kotlin function object passing a Throwable to ReadingViewModel.onCategoryError and returning the
 * result.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapperE implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.onCategoryError((Throwable) obj);
    }
}
