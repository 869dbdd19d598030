/*
 * Stateless function that casts its argument to HomeViewModel.WidgetInputSnapshot and returns
 * HomeViewModel.toWidgetState for it.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class WidgetStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HomeViewModel.WidgetInputSnapshot snapshot = (HomeViewModel.WidgetInputSnapshot) obj;
        return HomeViewModel.toWidgetState(snapshot);
    }
}
