package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Back-key handler of the quiz exit (kind 0), quiz remind (kind 1) and IELTS confirm (kind 3)
 * dialogs: releasing back closes the dialog fragment, which runs its onDismiss; other keys pass on.
 */
public final class ExitDialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final DialogFragment dialog;

    public ExitDialogKeyListener(DialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismissAllowingStateLoss();
        }
        return true;
    }
}
