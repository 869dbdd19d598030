package unnamed;

import javax.inject.Provider;

/** Static members of {@link DoubleCheckProvider} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class DoubleCheckProviderCases
{
    public static Provider of(InjectableProvider delegate) {
        delegate.getClass();
        // A provider that is already a DoubleCheckProvider is returned as is, so it is never
        // wrapped twice.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }
}
