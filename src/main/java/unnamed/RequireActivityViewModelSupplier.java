/*
 * Lazily supplies the host activity's ViewModel parts to a SelectLevelFragment: kind 0 the store,
 * 1 the creation extras, any other the factory. View models built from them are scoped to the
 * activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SelectLevelFragment fragment;

    public RequireActivityViewModelSupplier(SelectLevelFragment selectLevelFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = selectLevelFragment;
    }

    /**
     * requireActivity throws IllegalStateException if this runs while the fragment is not
     * attached.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
				return fragment.requireActivity().getDefaultViewModelProviderFactory();
		}
    }
}
