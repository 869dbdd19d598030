/*
 * Kotlin function object that picks the ViewModelProvider.Factory to use: the default factory of
 * the lazily obtained store owner when it offers one, or else the host fragment's default factory.
 * classId selects a switch branch, but all three branches run the same steps, so every classId
 * gives the same result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final HostFragment host;
    /**
     * Stored as Object but always a kotlin.Lazy from the constructor; invoke casts it back.
     */
    public final Object lazyOwner;

    public ViewModelFactoryResolver(HostFragment host, kotlin.Lazy lazyOwner, int classId) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.classId = classId;
        this.host = host;
        this.lazyOwner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        switch (this.classId) {
            case 0:
                // Reading the Lazy's value creates the owner on the first call; later calls get
                // the same owner.
                final StoreOwner value = (StoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras hasDefaultCreationExtras = null;
                // An owner that is not a HasDefaultCreationExtras skips straight to the host's
                // factory.
                if (value instanceof HasDefaultCreationExtras) {
                    hasDefaultCreationExtras = (HasDefaultCreationExtras)value;
                }
                if (hasDefaultCreationExtras != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultCreationExtras.getDefaultViewModelProviderFactory();
                    // A null default factory from the owner also falls back to the host's factory
                    // below.
                    if (defaultViewModelProviderFactory != null) {
                        factory = defaultViewModelProviderFactory;
                        return factory;
                    }
                }
                // Example: an owner without creation extras, or one returning null, makes invoke
                // return host.getDefaultViewModelProviderFactory().
                factory = this.host.getDefaultViewModelProviderFactory();
                break;
            case 1:
                // Same steps as branch 0.
                final StoreOwner value2 = (StoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras hasDefaultCreationExtras2 = null;
                if (value2 instanceof HasDefaultCreationExtras) {
                    hasDefaultCreationExtras2 = (HasDefaultCreationExtras)value2;
                }
                if (hasDefaultCreationExtras2 != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory2 = hasDefaultCreationExtras2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        factory = defaultViewModelProviderFactory2;
                        return factory;
                    }
                }
                factory = this.host.getDefaultViewModelProviderFactory();
                break;
            default:
                // Any classId other than 0 or 1 lands here, with the same steps again.
                final StoreOwner value3 = (StoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras hasDefaultCreationExtras3 = null;
                if (value3 instanceof HasDefaultCreationExtras) {
                    hasDefaultCreationExtras3 = (HasDefaultCreationExtras)value3;
                }
                if (hasDefaultCreationExtras3 != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory3 = hasDefaultCreationExtras3.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory3 != null) {
                        factory = defaultViewModelProviderFactory3;
                        return factory;
                    }
                }
                factory = this.host.getDefaultViewModelProviderFactory();
                break;
        }
        return factory;
    }
}
