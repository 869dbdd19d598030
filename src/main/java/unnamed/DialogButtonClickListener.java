/*
 * Handles a click on one retry dialog button, chosen by the id the listener was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonId;
    public final RetryDialogFragment dialog;

    public DialogButtonClickListener(RetryDialogFragment dialog, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RetryDialogFragment dialog = this.dialog;
        // A non-zero button only dismisses. Button 0 runs onRetry first, when set, and
        // then dismisses.
        if(this.buttonId != 0) {
            dialog.dismiss();
        }
        else {
            // onRetry is read at click time, so an action set after the listener was built still
            // runs. Dismissal follows the callback, so if the callback throws, the dialog is not
            // dismissed.
            Function0 callback = dialog.onRetry;
            if(callback != null) {
                callback.invoke();
            }

            dialog.dismiss();
        }
    }
}
