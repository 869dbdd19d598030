/*
 * Stateless function that casts its argument to Throwable and returns the value
 * HomeViewModel.mapError produces for it.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class ErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        return HomeViewModel.mapError(error);
    }
}
