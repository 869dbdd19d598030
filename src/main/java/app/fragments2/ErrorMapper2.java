/*
 * Stateless Function1 that casts its argument to Throwable and returns
 * ListeningViewModel.mapErrorState's result.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class ErrorMapper2 implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapErrorState((Throwable) obj);
    }
}
