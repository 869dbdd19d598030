/*
 * Resolves a value through the listener's store, using fetch for mode 0 and fetchLatest for every
 * other mode.
 */
package unnamed;

public final class DelegatingResolver implements ValueResolver {
    public final int mode;
    public final AppConfigListener listener;

    public DelegatingResolver(AppConfigListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Object resolve(ValueAccessor accessor) {
        switch (mode) {
            case 0:
                return this.listener.store.fetch(accessor);
            // Any nonzero mode lands here.
            default:
                return this.listener.store.fetchLatest(accessor);
        }
    }
}
