/*
 * Supplies a ViewModelProvider.Factory. It resolves the lazy owner and returns that owner's
 * default factory; it falls back to the host's default factory when the owner is not a
 * FactoryOwner or returns null. The two switch branches run identical steps, so caseIndex does not
 * change the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Zero selects the first branch; any other value takes the default branch.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast to kotlin.Lazy on every call.
     */
    public final Object ownerLazy;
    /**
     * Fallback source of the factory; it is called only when the lazy owner gives none.
     */
    public final ViewModelHost owner;

    public ViewModelFactoryLambda(ViewModelHost host, kotlin.Lazy lazy, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = host;
        this.ownerLazy = lazy;
    }

    // Prefers the lazily resolved owner's default factory and falls back to the host's own
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        switch (this.caseIndex) {
            case 0:
                // Reading the Lazy here resolves the owner on the first invoke rather than at
                // construction.
                ModelStoreOwner viewModelStoreOwner = (ModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                // An owner that is not a FactoryOwner is handled the same way as one that returns
                // a null factory.
                FactoryOwner factoryOwner = viewModelStoreOwner instanceof FactoryOwner ? (FactoryOwner) viewModelStoreOwner : null;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory2 = this.owner.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            default:
                ModelStoreOwner viewModelStoreOwner2 = (ModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                FactoryOwner factoryOwner2 = viewModelStoreOwner2 instanceof FactoryOwner ? (FactoryOwner) viewModelStoreOwner2 : null;
                if (factoryOwner2 != null) {
                    defaultViewModelProviderFactory = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory2 = this.owner.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
        }
    }
}
