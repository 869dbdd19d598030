/*
 * Factory that returns one of three dependencies drawn from an AssetStorage, chosen by kind: kind
 * 0 gives the primary client, kind 1 gives the secondary component after a non-null check, and any
 * other kind wraps the primary.
 */
package unnamed;

public final class DependencyProvider implements Factory {
    public final int kind;
    public final AssetStorage module;

    public DependencyProvider(AssetStorage assetStorage, int i) {
        this.kind = i;
        this.module = assetStorage;
    }

    @Override // unnamed.Factory
    public final Object get() {
        int i = this.kind;
        AssetStorage assetStorage = this.module;
        switch (i) {
            case 0:
                return (InstallationClient) assetStorage.primary;
            case 1:
                ProvidedComponent component = (ProvidedComponent) assetStorage.secondary;
                FragmentBindingDelegate.requireNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
                return component;
            default:
                // A new wrapper is built on every get call, so separate callers never share one
                // instance.
                return new InstallationClientWrapper((InstallationClient) assetStorage.primary);
        }
    }
}
