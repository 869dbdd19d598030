/*
 * A Provider whose get() builds an instance of the stored type by passing that type and the
 * holder, used as the factory, to InstanceResolver.resolve.
 */
package unnamed;

public final class DelegatingProvider implements Provider5 {
    public final int kind;
    public final Class type;
    public final DataSourceFactory3 factory;

    public DelegatingProvider(Class type, DataHolder3 holder, int kind) {
        this.kind = kind;
        this.type = type;
        this.factory = holder;
    }

    @Override
    public final Object get() {
        // Every kind value, including unknown ones, makes the same resolve call with the same
        // arguments.
        switch (this.kind) {
            case 0:
                return InstanceResolver.resolve(this.type, this.factory);
            case 1:
                return InstanceResolver.resolve(this.type, this.factory);
            default:
                return InstanceResolver.resolve(this.type, this.factory);
        }
    }
}
