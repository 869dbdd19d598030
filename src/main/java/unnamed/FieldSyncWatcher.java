package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Watches one field of the two-field favourite-website dialog (ActivityUtils.extraDialog) and is given the other
 * one: the save button is enabled only while both hold non-blank text, as the app's other two-field dialogs do.
 * kind tells the watched field apart (0 title, 1 address); both behave the same.
 */
public final class FieldSyncWatcher implements TextWatcher {
    public final EditText other;
    public final int kind;

    public FieldSyncWatcher(EditText other, int kind) {
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        MaterialDialog dialog = ActivityUtils.extraDialog;
        if (dialog == null) {
            return;
        }
        boolean bothFilled = text.toString().trim().length() != 0 && other.getText().toString().trim().length() != 0;
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(bothFilled);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
