/*
 * Handles the button and close actions of an IeltsConfirmDialogFragment, with the type set at
 * construction choosing the action. Every branch dismisses the dialog while allowing state loss,
 * so it works even after the host has saved its state. Except for type 1, each branch sets the
 * fragment's actionTaken flag before dismissing and then runs the fragment's callback for that
 * choice, if one is set.
 */
package unnamed;

import kotlin.Unit;

import android.os.BaseBundle;

public final class DialogDismissAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final IeltsConfirmDialogFragment fragment;

    public DialogDismissAction(IeltsConfirmDialogFragment ieltsConfirmDialogFragment, int type) {
        this.type = type;
        this.fragment = ieltsConfirmDialogFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        IeltsConfirmDialogFragment ieltsConfirmDialogFragment = this.fragment;
        // Type 0 confirms, 1 only closes, 2 cancels, and any other value runs the fragment's
        // listener.
        switch (this.type) {
            case 0:
                ieltsConfirmDialogFragment.actionTaken = true;
                BaseBundle arguments = ieltsConfirmDialogFragment.getArguments();
                String str = null;
                // The click is logged only when the arguments carry a popup_id; a missing source
                // is passed on as null rather than skipping the log.
                String string = arguments != null ? arguments.getString("popup_id") : null;
                if (string != null) {
                    BaseBundle arguments2 = ieltsConfirmDialogFragment.getArguments();
                    if (arguments2 != null) {
                        str = arguments2.getString("source");
                    }
                    AppEventTracker.logPopupClick("system", string, str, "cta", null, null, null);
                }
                // The dialog is dismissed before onConfirm runs, so the callback may show another
                // dialog without this one still on screen.
                ieltsConfirmDialogFragment.dismissAllowingStateLoss();
                kotlin.jvm.functions.Function0 noArgSupplier = ieltsConfirmDialogFragment.getOnConfirm();
                if (noArgSupplier != null) {
                    noArgSupplier.invoke();
                }
                return unit;
            case 1:
                // This plain close leaves actionTaken unchanged, unlike the other branches.
                ieltsConfirmDialogFragment.dismissAllowingStateLoss();
                return unit;
            case 2:
                ieltsConfirmDialogFragment.actionTaken = true;
                ieltsConfirmDialogFragment.dismissAllowingStateLoss();
                // The secondary button runs the dialog's onCancel action.
                kotlin.jvm.functions.Function0 noArgSupplier2 = ieltsConfirmDialogFragment.getOnCancel();
                if (noArgSupplier2 != null) {
                    noArgSupplier2.invoke();
                }
                return unit;
            default:
                ieltsConfirmDialogFragment.actionTaken = true;
                ieltsConfirmDialogFragment.dismissAllowingStateLoss();
                ValidatedAction validatedAction = ieltsConfirmDialogFragment.getListener();
                if (validatedAction != null) {
                    validatedAction.invoke();
                }
                return unit;
        }
    }
}
