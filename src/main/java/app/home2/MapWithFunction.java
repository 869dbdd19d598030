package app.home2;

/**
 * Adapts a handler into a mapping function applied to each value.
 */
public final class MapWithFunction implements Db.f_2 {
    public final zc.l_2 handler;

    public MapWithFunction(zc.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object value) {
        return HomeViewModel.mapWith(this.handler, value);
    }
}
