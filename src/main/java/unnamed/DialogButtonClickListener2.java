/*
 * Handles a click on a ResultDialogFragment button, choosing its effect by the action code given
 * at construction. Each action does nothing when the dialog has no callback.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final int action;
    public final ResultDialogFragment dialog;

    public DialogButtonClickListener2(ResultDialogFragment resultDialogFragment, int action) {
        this.action = action;
        this.dialog = resultDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ResultDialogFragment dialog = this.dialog;
        // Action 0 dismisses and then calls onConfirm, action 1 calls onCancel before dismissing,
        // and any other code only dismisses.
        switch (this.action) {
            case 0:
                if (dialog.callback != null) {
                    dialog.dismiss();
                    dialog.callback.onConfirm();
                    return;
                }
                return;
            case 1:
                // Reading the callback once into a local keeps the null check and the onCancel
                // call on the same reference.
                DialogCallback resultCallback2 = dialog.callback;
                if (resultCallback2 != null) {
                    resultCallback2.onCancel();
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                if (dialog.callback != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
