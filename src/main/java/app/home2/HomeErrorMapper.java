/*
 * Casts its input to Throwable and returns HomeViewModel.mapError's result for it.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;


public final class HomeErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapError((Throwable) obj);
    }
}
