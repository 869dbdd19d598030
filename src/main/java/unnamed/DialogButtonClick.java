/*
 * A debounced click handler for QuizRemindWordDialog whose action code picks the button. Action 0
 * runs the optional settingsRepository callback and closes the dialog. Any other action reads the
 * checked radio button, reports the matching interval or a skip to the optional viewModelFactory
 * listener, and then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClick extends DebouncedClickListener {
    /**
     * 0 for the button that runs the callback; any other value takes the answer path.
     */
    public final int action;
    public final QuizRemindWordDialog dialog;

    public DialogButtonClick(QuizRemindWordDialog quizRemindWordDialog, int i) {
        super();
        this.action = i;
        this.dialog = quizRemindWordDialog;
    }

    @Override
    public final void onDebouncedClick(View view) {
        int i = this.action;
        QuizRemindWordDialog quizRemindWordDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // The callback is optional; the dialog is dismissed whether or not it is set.
                ActionCallback callback = quizRemindWordDialog.settingsRepository;
                if (callback != null) {
                    callback.invoke();
                }
                // Dismissing with state loss allowed keeps the click from throwing if the host
                // state was already saved.
                quizRemindWordDialog.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                // The three value buttons send intervalDays, doubleIntervalDays or
                // tripleIntervalDays, and value_skip sends onSkip.
                int checkedRadioButtonId = ((QuizRemindWordBinding) quizRemindWordDialog.getBinding()).choiceGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.value_1) {
                    AnswerInfoListener answerInfoListener = quizRemindWordDialog.viewModelFactory;
                    if (answerInfoListener != null) {
                        answerInfoListener.onAnswer(quizRemindWordDialog.intervalDays);
                    }
                } else if (checkedRadioButtonId == R.id.value_2) {
                    AnswerInfoListener answerInfoListener2 = quizRemindWordDialog.viewModelFactory;
                    if (answerInfoListener2 != null) {
                        answerInfoListener2.onAnswer(quizRemindWordDialog.doubleIntervalDays);
                    }
                } else if (checkedRadioButtonId == R.id.value_3) {
                    AnswerInfoListener answerInfoListener3 = quizRemindWordDialog.viewModelFactory;
                    if (answerInfoListener3 != null) {
                        answerInfoListener3.onAnswer(quizRemindWordDialog.tripleIntervalDays);
                    }
                } else if (checkedRadioButtonId == R.id.value_skip) {
                    AnswerInfoListener answerInfoListener4 = quizRemindWordDialog.viewModelFactory;
                    if (answerInfoListener4 != null) {
                        answerInfoListener4.onSkip();
                    }
                }
                // Also reached when no listed button is checked: RadioGroup reports -1, no
                // listener is called, and the dialog still closes.
                quizRemindWordDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
