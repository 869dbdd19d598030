/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function. invoke forces
 * the stored Lazy, and if its value is a wc5 it returns that object's default factory. If the
 * value is not a wc5, or that factory is null, it falls back to the fragment's own default
 * factory.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

public final class DefaultFactoryResolver extends Lambda implements Function0 {
    public final int variant;
    public final IeltsWritingTaskFragment owner;
    public final Object ownerProvider;

    public DefaultFactoryResolver(IeltsWritingTaskFragment ieltsWritingTaskFragment, Lazy lazy, int variant) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.owner = ieltsWritingTaskFragment;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so any variant value yields the same factory.
        switch (this.variant) {
            case 0: {
                // getValue forces the Lazy on its first call. The constructor only accepts a Lazy,
                // so this cast holds.
                ooe ownerViewModelFactoryHolder = (ooe) ((Lazy) this.ownerProvider).getValue();
                wc5 hasDefaultCreationExtras = ownerViewModelFactoryHolder instanceof wc5
                        ? (wc5) ownerViewModelFactoryHolder : null;
                ViewModelProvider.Factory result = hasDefaultCreationExtras != null
                        ? hasDefaultCreationExtras.getDefaultViewModelProviderFactory()
                        : null;
                return result != null ? result : this.owner.getDefaultViewModelProviderFactory();
            }
            default: {
                ooe ownerViewModelFactoryHolder = (ooe) ((Lazy) this.ownerProvider).getValue();
                wc5 hasDefaultCreationExtras = ownerViewModelFactoryHolder instanceof wc5
                        ? (wc5) ownerViewModelFactoryHolder : null;
                ViewModelProvider.Factory result = hasDefaultCreationExtras != null
                        ? hasDefaultCreationExtras.getDefaultViewModelProviderFactory()
                        : null;
                return result != null ? result : this.owner.getDefaultViewModelProviderFactory();
            }
        }
    }
}
