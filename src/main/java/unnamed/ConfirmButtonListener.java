package unnamed;

import android.view.View;

/**
 * The two buttons of ConfirmNotSureWordDialog. Action 0 (cancel) closes without a level change;
 * action 1 (OK) closes with the checked choice: the first radio button moves the word back one
 * level, the second back to level 1.
 */
public final class ConfirmButtonListener implements View.OnClickListener {
    public final ConfirmNotSureWordDialog dialog;
    public final int action;

    public ConfirmButtonListener(ConfirmNotSureWordDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ConfirmNotSureWordDialog dialog = this.dialog;
        AnswerState choice;
        if (this.action == 0) {
            choice = AnswerState.NONE;
        } else {
            choice = dialog.yesRadio.isChecked() ? AnswerState.PREV_LEVEL : AnswerState.LEVEL1;
        }
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onCloseWithAction(choice);
        }
    }
}
