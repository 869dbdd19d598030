package ui.dialog;

import android.content.DialogInterface;
import functions.a_2;

/**
 * Forwards a dialog button click, with its dialog and button index, to AlertDialogs.cancel.
 */
public final class DialogCancelAdapter implements DialogInterface.OnClickListener {
    public final a_2 handler;

    public DialogCancelAdapter(a_2 function0) {
        this.handler = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertDialogs.cancel(this.handler, dialogInterface, i);
    }
}
