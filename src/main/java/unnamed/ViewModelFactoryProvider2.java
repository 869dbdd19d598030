/*
 * Supplies a ViewModelProvider.Factory on demand as a Kotlin zero-argument function. It resolves
 * the lazily held store owner and uses that owner's own default factory, or falls back to the
 * fragment's. Both kind branches run the same steps, so kind does not change the result. The owner
 * is resolved on each invoke, not at construction, so the lazy's initializer runs only when a
 * factory is first requested.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BaseFragment fragment;
    public final Object ownerLazy;

    public ViewModelFactoryProvider2(BaseFragment fragment, kotlin.Lazy lazy, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // ownerLazy must hold a ViewModelStoreOwner; any other value fails here with
                // ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // An owner with no default factory, or one that returns null, falls through to the
                // fragment.
                if (extras != null) {
                    defaultViewModelProviderFactory = extras.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The fragment's factory is returned without a null check.
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            default: {
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extras2;
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    extras2 = (HasDefaultViewModelProviderFactory) owner2;
                } else {
                    extras2 = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (extras2 != null) {
                    defaultViewModelProviderFactory = extras2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }
}
