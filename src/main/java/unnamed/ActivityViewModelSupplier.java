/*
 * A zero-argument function that reads from the fragment's hosting activity on each call. The kind
 * code picks the result: 0 returns the ViewModel store, 1 returns the default creation extras, and
 * any other kind returns the default ViewModel factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PromoCodeDialogFragment activityFragment;

    public ActivityViewModelSupplier(PromoCodeDialogFragment promoCodeDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.activityFragment = promoCodeDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws if the fragment is not attached, so invoke must only run
                // while it is attached.
                return this.activityFragment.requireActivity().getViewModelStore();
            case 1:
                return this.activityFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.activityFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
