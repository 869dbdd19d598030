/*
 * Returns one of three view-model objects from the activity that hosts a SuccessBuyDialogFragment,
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActivityFragmentSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SuccessBuyDialogFragment fragment;

    public ActivityFragmentSupplier(SuccessBuyDialogFragment successBuyDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = successBuyDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the view-model store, kind 1 the default creation extras, and any other
        // value the default factory. requireActivity throws if the fragment is not attached.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

}
