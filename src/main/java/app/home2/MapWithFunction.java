/*
 * RxJava Function whose apply passes each value, together with the Function1 given at
 * construction, to HomeViewModel.mapWith and returns that result.
 */
package app.home2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class MapWithFunction implements Function {
    public final Function1 handler;

    public MapWithFunction(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object value) {
        return HomeViewModel.mapWith(this.handler, value);
    }
}
