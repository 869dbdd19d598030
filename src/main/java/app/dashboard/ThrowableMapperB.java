/*
 * Kotlin function object passing a Throwable to ReadingViewModel.onContinueLearningError and
 * returning the result.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapperB implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.onContinueLearningError((Throwable) obj);
    }
}
