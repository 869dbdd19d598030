/*
 * Supplies objects on demand by calling ProviderFactory.create with the stored type and source.
 * The kind value picks a switch branch, but every branch makes that same call, so the result
 * depends only on type and source.
 */
package unnamed;

public final class ClassProvider implements Provider5 {

    public final int kind;
    public final Class type;
    public final ProviderSource source;

    public ClassProvider(Class type, ProviderSource source, int kind) {
        this.kind = kind;
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ProviderFactory.create(type, source);
            case 1:
                return ProviderFactory.create(type, source);
            default:
                return ProviderFactory.create(type, source);
        }
    }
}
