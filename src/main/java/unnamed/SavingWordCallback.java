/*
 * A state listener whose mode field picks which reaction to run on a SavingWordActivity. Mode 0
 * hides the example and note loading views, but only while the activity is neither finishing nor
 * destroyed. Mode 1 starts the upload-then-save step. Any other mode dismisses the waiting dialog
 * and shows the image-failed dialog, using a message built from the exception.
 */
package unnamed;

import app.error.AppException;
import app.presenter.StateListener;
import android.view.View;

import com.evvotec.englisheveryday.features.save.SavingWordActivity;

public final class SavingWordCallback implements StateListener {
    public final int mode;
    public final SavingWordActivity activity;

    public SavingWordCallback(SavingWordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(AppException flaggedBase) {
        SavingWordActivity savingWordActivity;
        int i = this.mode;
        SavingWordActivity activity2 = this.activity;
        // 0 hides the loading views, 1 uploads and saves, anything else reports a failed image
        switch (i) {
            case 0:
                savingWordActivity = activity2;
                // Views are left alone once the activity is finishing or destroyed.
                if (!(savingWordActivity.isFinishing() || savingWordActivity.isDestroyed())) {
                    View view = savingWordActivity.loadingExampleView;
                    if (view != null) {
                        // GONE, so the loading views free their space as well as disappearing.
                        view.setVisibility(View.GONE);
                    }
                    View view2 = savingWordActivity.loadingNoteView;
                    // Each view is null-checked on its own, so a missing example view does not
                    // stop the note view from being hidden.
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                savingWordActivity = activity2;
                int defaultFlag = SavingWordActivity.DEFAULT_FLAG;
                // This branch ignores the exception argument.
                savingWordActivity.uploadImageThenSave();
                return;
            default:
                // The waiting dialog is dismissed before the error dialog opens, and only this
                // branch reads flaggedBase.
                activity2.dismissWaitingDialog();
                SavingWordActivity.showImageFailedDialog(activity2, util.ErrorMessages.getErrorMessage(flaggedBase));
                return;
        }
    }
}
