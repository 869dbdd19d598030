/*
 * Casts its input to Throwable and returns HomeViewModel.mapErrorState's result; non-Throwable
 * input throws ClassCastException.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;


public final class ErrorStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapErrorState((Throwable) obj);
    }
}
