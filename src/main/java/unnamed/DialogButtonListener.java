/*
 * Click handler for the buttons of an AnswerInfoDialog, where the action given at construction
 * picks the button. 0 only dismisses, 1 calls the dialog listener's onPrimaryAction, and any other
 * value calls its onSecondaryAction. Every path then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final AnswerInfoDialog dialog;

    public DialogButtonListener(AnswerInfoDialog answerInfoDialog, int i) {
        this.action = i;
        this.dialog = answerInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerInfoDialog answerInfoDialog;
        DialogActionListener dialogActionListener;
        switch (this.action) {
            case 0:
                answerInfoDialog = this.dialog;
                // Allowing state loss lets a tap that comes after the host's state was saved still
                // close the dialog without an exception.
                answerInfoDialog.dismissAllowingStateLoss();
                return;
            case 1:
                answerInfoDialog = this.dialog;
                dialogActionListener = answerInfoDialog.listener;
                // A null listener skips the callback, but the dialog is still dismissed.
                if (dialogActionListener != null) {
                    dialogActionListener.onPrimaryAction();
                }
                answerInfoDialog.dismissAllowingStateLoss();
                return;
            default:
                answerInfoDialog = this.dialog;
                dialogActionListener = answerInfoDialog.listener;
                if (dialogActionListener != null) {
                    dialogActionListener.onSecondaryAction();
                }
                answerInfoDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
