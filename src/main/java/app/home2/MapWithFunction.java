package app.home2;

import io.reactivex.rxjava3.functions.Function;

/**
 * Adapts a handler into a mapping function applied to each value.
 */
public final class MapWithFunction implements Function {
    public final zc.l_2 handler;

    public MapWithFunction(zc.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object value) {
        return HomeViewModel.mapWith(this.handler, value);
    }
}
