/*
 * Click handler for TutorHistoryActivity whose action, fixed at construction, picks the behavior.
 * Action 0 finishes the activity, and action 1 shows a delete-all confirmation popup. Any other
 * value asks the view model to refresh. The popup is stored in the activity's job field, so a
 * later action-1 click dismisses the earlier popup before showing a new one.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TutorHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final TutorHistoryActivity activity;

    public TutorHistoryClickListener(TutorHistoryActivity tutorHistoryActivity, int i) {
        this.action = i;
        this.activity = tutorHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        final TutorHistoryActivity tutorHistoryActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = TutorHistoryActivity.DEFAULT_INDEX;
                tutorHistoryActivity.finish();
                return;
            case 1:
                // Dismissing first keeps repeated clicks from stacking popups.
                AudioPopup audioPopup = tutorHistoryActivity.job;
                if (audioPopup != null) {
                    audioPopup.dismiss();
                }
                // Title, message and confirm text pass through checkNotNullExpressionValue, which
                // throws if getString returns null. The cancel text is passed without that check.
                TutorTextFactory styler = tutorHistoryActivity.getStyler();
                String string = tutorHistoryActivity.getAppContext().getString(R.string.tutor_history_delete_all_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = tutorHistoryActivity.getAppContext().getString(R.string.tutor_history_delete_all_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = tutorHistoryActivity.getAppContext().getString(R.string.tutor_history_delete_all);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = tutorHistoryActivity.getAppContext().getString(R.string.tutor_cancel);
                AudioPopup alertDialog = new AudioPopup(styler, string, string2, string3, string4);
                // Both handlers are attached before show(), so the popup has them from its first
                // display.
                alertDialog.notificationManager = new ConfirmHandler(tutorHistoryActivity, 0);
                alertDialog.player = new DispatchLambda2(22, tutorHistoryActivity, alertDialog);
                alertDialog.show();
                // The popup is saved so the next action-1 click can dismiss it before replacing
                // it.
                tutorHistoryActivity.job = alertDialog;
                return;
            default:
                int i4 = TutorHistoryActivity.DEFAULT_INDEX;
                tutorHistoryActivity.getViewModel().refresh();
                return;
        }
    }
}
