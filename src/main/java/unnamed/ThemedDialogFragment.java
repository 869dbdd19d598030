/*
 * A dialog fragment whose dialog is a BottomSheetDialog built with the fragment's theme. When the
 * dialog is a bottom sheet, both dismiss paths read the hideable flag of its behavior and then
 * defer to the base dismissal. The static _access$100 lets outside code run the base dismissal
 * directly. It picks dismissAllowingStateLoss when waitingForDismissAllowingStateLoss is set and
 * plain dismiss otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {

    private boolean waitingForDismissAllowingStateLoss;

    public static void _access$100(ThemedDialogFragment fragment) {
        if (fragment.waitingForDismissAllowingStateLoss) {
            fragment.superDismissAllowingStateLoss();
            return;
        }
        fragment.superDismiss();
    }

    @Override
    public void dismiss() {
        Dialog dialog = getDialog();

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            boolean dismissWithAnimation = bottomSheetDialog.getBehavior().hideable;
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            boolean dismissWithAnimation = bottomSheetDialog.getBehavior().hideable;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    /**
     * These private bridges let the static helper reach the base-class versions without going
     * through the overrides above.
     */
    private void superDismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
