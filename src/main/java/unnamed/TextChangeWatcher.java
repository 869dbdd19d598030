/*
 * Reacts only after each edit and picks its action by variant: with variant 0 it writes the edited
 * text's length out of 300 into the target TextView, and with any other value it asks the target
 * TutorInputBar to update its send button. The before and during callbacks, and the four private
 * helpers, have empty bodies. The target must match the variant's cast, or afterTextChanged throws
 * ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class TextChangeWatcher implements TextWatcher {
    public final int variant;
    public final View target;

    public TextChangeWatcher(View target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    private void noopCounterBefore(int start, int count, int after, CharSequence text) {
    }

    private void noopCounterOn(int start, int count, int after, CharSequence text) {
    }

    private void noopInputBefore(int start, int count, int after, CharSequence text) {
    }

    private void noopInputOn(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.variant) {
            // For example, twelve characters show "12/300", and a null Editable counts as 0,
            // showing "0/300".
            case 0:
                ((TextView) this.target).setText((s != null ? s.length() : 0) + "/300");
                return;
            default:
                ((TutorInputBar) this.target).updateSendEnabled();
                return;
        }
    }
}
