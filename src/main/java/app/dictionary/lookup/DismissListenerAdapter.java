package app.dictionary.lookup;

import android.content.DialogInterface;

/**
 * Forwards a dialog dismissal to CompactMeaningDialog.DismissHandler so the handler needs no
 * listener instance.
 */
public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CompactMeaningDialog.DismissHandler.onDialogDismissed(dialogInterface);
    }
}
