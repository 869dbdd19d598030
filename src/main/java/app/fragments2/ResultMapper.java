/*
 * Stateless Function1 that casts its argument to an Rx Disposable and returns the result of
 * ListeningViewModel.mapResult.
 */
package app.fragments2;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;


public final class ResultMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapResult((Disposable) obj);
    }
}
