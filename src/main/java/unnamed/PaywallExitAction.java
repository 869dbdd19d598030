package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Zero-argument callback bound to a paywall exit dialog, with mode choosing the behaviour. Mode 0
 * keeps the offer, modes 1 and 2 dismiss with exit tracking, and any other mode returns the
 * dialog's parent fragment. All modes except the last return Unit.
 */
public final class PaywallExitAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PaywallExitDialog dialog;

    public PaywallExitAction(PaywallExitDialog paywallExitDialog, int i) {
        this.mode = i;
        this.dialog = paywallExitDialog;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PaywallExitDialog paywallExitDialog = this.dialog;
        switch (mode) {
            case 0:
                // Set before dismissing, so exitHandled is already true while the dialog dismisses.
                paywallExitDialog.exitHandled = true;
                // PRO maps to paywall_pro and MASTER to paywall_master; any other tier throws
                // NoWhenBranchMatchedException before anything is logged or dismissed.
                PlanType tier = paywallExitDialog.getPaywallTier();
                String paywallName;
                switch (tier) {
                    case PRO:
                        paywallName = "paywall_pro";
                        break;
                    case MASTER:
                        paywallName = "paywall_master";
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Logs the keep_offer click, sending the tier as master or pro and the discount
                // percent under the key discount_pct.
                AppEventTracker.logPopupClick("sale", "paywall_exit_offer", paywallName, "keep_offer", null, paywallExitDialog.getPaywallTier() == PlanType.MASTER ? "master" : "pro", null, "discount_pct", paywallExitDialog.getDiscountPercent());
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                paywallExitDialog.dismissAllowingStateLoss();
                // The listener is optional; when none is set, the dialog just closes.
                DispatchLambda2 onKeepOffer = paywallExitDialog.getPaywallListener();
                if (onKeepOffer != null) {
                    onKeepOffer.invoke();
                }
                return unit;
            case 1:
                int i3 = PaywallExitDialog.DEFAULT_INDEX;
                paywallExitDialog.dismissWithExitTracking();
                return unit;
            case 2:
                int i4 = PaywallExitDialog.DEFAULT_INDEX;
                paywallExitDialog.dismissWithExitTracking();
                return unit;
            default:
                int i5 = PaywallExitDialog.DEFAULT_INDEX;
                // requireParentFragment throws when the dialog has no parent fragment, so this
                // mode needs the dialog hosted as a child fragment.
                Fragment requireParentFragment = paywallExitDialog.requireParentFragment();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
        }
    }
}
