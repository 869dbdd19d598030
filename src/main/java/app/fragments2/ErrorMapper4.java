/*
 * Stateless Function1 that casts its argument to Throwable and returns the result of
 * ListeningViewModel.onContinueLearningError.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class ErrorMapper4 implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.onContinueLearningError((Throwable) obj);
    }
}
