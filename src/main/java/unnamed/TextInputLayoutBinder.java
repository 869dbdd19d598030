/*
 * Rebinds ah3's field s to the EditText now inside a TextInputLayout: the watcher v moves from the
 * old field to the new one, and the result of a() is handed the new field.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutBinder {
    public final ah3 delegate;

    public TextInputLayoutBinder(ah3 delegate) {
        this.delegate = delegate;
    }

    public final void bindEditText(TextInputLayout layout) {
        ah3 target = this.delegate;
        pc watcher = target.v;
        // Returning when the field is unchanged keeps the watcher from being added to it twice.
        if (target.s == layout.getEditText()) {
            return;
        }

        TextView previous = target.s;
        if (previous != null) {
            previous.removeTextChangedListener(watcher);
            // The old field's focus listener is cleared only if it is the one a().e() returns, so
            // a listener set elsewhere stays.
            if (target.s.getOnFocusChangeListener() == target.a().e()) {
                target.s.setOnFocusChangeListener(null);
            }
        }

        EditText editText = layout.getEditText();
        target.s = editText;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }

        target.a().l(target.s);
        target.i(target.a());
    }
}
