/*
 * Passes the edit text, dialog, text view and context captured at construction to
 * WidgetSettingsFragment.updateSubmitState each time the dialog is shown, so the submit state is
 * worked out as soon as the dialog appears.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final EditText editText;
    public final AlertDialog alertDialog;
    public final TextView textView;
    public final Context context;

    public DialogShowListener(EditText editText, AlertDialog alertDialog, TextView textView, Context context) {
        this.editText = editText;
        this.alertDialog = alertDialog;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The DialogInterface argument goes unused because the same dialog is already held in
        // alertDialog.
        WidgetSettingsFragment.updateSubmitState(this.editText, this.alertDialog, this.textView, this.context);
    }
}
