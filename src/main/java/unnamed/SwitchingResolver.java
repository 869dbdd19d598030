/*
 * Resolver that forwards each key to the host's delegate, using resolveDefault when mode is 0 and
 * resolveLazy for any other mode.
 */
package unnamed;

public final class SwitchingResolver implements Resolver {
    public final int mode;
    public final ResolverHost host;

    public SwitchingResolver(ResolverHost resolverHost, int i) {
        this.mode = i;
        this.host = resolverHost;
    }

    @Override
    public final Object resolve(ValueAccessor key) {
        switch (this.mode) {
            case 0:
                return this.host.delegate.resolveDefault(key);
            // Every mode other than 0, including negative values, lands here.
            default:
                return this.host.delegate.resolveLazy(key);
        }
    }
}
