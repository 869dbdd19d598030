package unnamed;

import android.view.View;

/**
 * A button of AlertDialogFragment2; code 0 is the single button, 1 the left and 2 the right. The
 * dialog cannot be cancelled, so every button dismisses it before telling the listener.
 */
public final class AlertDialogClickListener implements View.OnClickListener {
    public final AlertDialogFragment2 dialog;
    public final int code;

    public AlertDialogClickListener(AlertDialogFragment2 dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        AlertDialogListener listener = dialog.listener;
        if (listener == null) {
            return;
        }
        if (code == 1) {
            listener.onLeftClick();
        } else {
            listener.onRightClick();
        }
    }
}
