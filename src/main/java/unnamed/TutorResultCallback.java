/*
 * Activity-result callback for TutorActivity whose behaviour depends on kind. Kind 0 receives a
 * Boolean and starts recording only when it is true. Kinds 1, 2 and any other value receive an
 * ActivityResult, clear one activity flag (inputBarVisible, freeTalkLaunched or micHeld) and pass
 * the returned Intent, with a leave key and a settings-changed key, to handleIntentFlags.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TutorResultCallback implements ActivityResultCallback {
    public final int kind;
    public final TutorActivity activity;

    public TutorResultCallback(TutorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        TutorActivity tutorActivity = activity;
        switch (kind) {
            case 0: {
                // A false result does nothing; true starts recording.
                boolean granted = (Boolean) result;
                int flags = TutorActivity.NO_FLAGS;
                if (granted) {
                    tutorActivity.startRecording();
                }
                return;
            }
            case 1: {
                ActivityResult result2 = (ActivityResult) result;
                int flags = TutorActivity.NO_FLAGS;
                // A null ActivityResult throws here, before any activity state changes.
                Intrinsics.checkNotNullParameter(result2, "result");
                tutorActivity.inputBarVisible = false;
                // getData() is null when the launched screen set no result Intent; it is passed on
                // unchanged.
                tutorActivity.handleIntentFlags(
                        result2.getData(), "shadowing_leave_tutor", "shadowing_settings_changed");
                return;
            }
            case 2: {
                ActivityResult result2 = (ActivityResult) result;
                int flags = TutorActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(result2, "result");
                tutorActivity.freeTalkLaunched = false;
                tutorActivity.handleIntentFlags(
                        result2.getData(), "freetalk_leave_tutor", "freetalk_settings_changed");
                return;
            }
            // Any kind other than 0, 1 or 2 ends up here and uses the same shadowing keys as kind
            // 1, but clears micHeld instead.
            default: {
                ActivityResult result2 = (ActivityResult) result;
                int flags = TutorActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(result2, "result");
                tutorActivity.micHeld = false;
                tutorActivity.handleIntentFlags(
                        result2.getData(), "shadowing_leave_tutor", "shadowing_settings_changed");
                return;
            }
        }
    }
}
