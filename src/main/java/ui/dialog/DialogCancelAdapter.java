/*
 * Adapts a Kotlin Function0 to a dialog click listener. Every click passes the stored function,
 * the dialog and the button index to AlertDialogs.cancel.
 */
package ui.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class DialogCancelAdapter implements DialogInterface.OnClickListener {
    public final Function0 handler;

    public DialogCancelAdapter(Function0 function0) {
        this.handler = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertDialogs.cancel(this.handler, dialogInterface, i);
    }
}
