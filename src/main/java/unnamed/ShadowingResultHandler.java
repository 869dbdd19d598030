/*
 * Callback for the tutor shadowing screen that serves both as an activity result handler and as a
 * delayed scheduler. Mode 0 handles the result of a launched tutor activity: it clears the
 * activity's pending-result flag, reads three boolean extras, may mark the view model's settings
 * as changed and may finish the activity. Any other mode treats the result as a Boolean and runs
 * the activity's stored pending action at most once. createFrame ignores mode and posts work to
 * the activity's handler.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

public final class ShadowingResultHandler implements ActivityResultHandler, DelayedScheduler {
    public final int mode;
    public final TutorShadowingActivity activity;

    public ShadowingResultHandler(TutorShadowingActivity tutorShadowingActivity, int i) {
        this.mode = i;
        this.activity = tutorShadowingActivity;
    }

    @Override
    public ScheduledTaskHandle createFrame(long j, kotlin.jvm.functions.Function0 action) {
        int i = TutorShadowingActivity.staticMarker;
        // Wraps the action in a runnable and posts it after j milliseconds, then returns a handle
        // built from the activity and that same runnable instance.
        InvokeRunnable runnable = new InvokeRunnable(8, action);
        TutorShadowingActivity tutorShadowingActivity = this.activity;
        tutorShadowingActivity.handler.postDelayed(runnable, j);
        return new ScheduledTaskHandle(2, tutorShadowingActivity, runnable);
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.mode) {
            default:
                boolean booleanValue = (Boolean) obj;
                TutorShadowingActivity tutorShadowingActivity = this.activity;
                kotlin.jvm.functions.Function0 pendingAction = tutorShadowingActivity.pendingAction;
                // Clearing the action before the check means it runs at most once and is dropped
                // when the result is false.
                tutorShadowingActivity.pendingAction = null;
                if (booleanValue && pendingAction != null) {
                    pendingAction.invoke();
                    return;
                }
                return;
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = TutorShadowingActivity.staticMarker;
                NullSafety.checkParameter(activityResult, "result");
                TutorShadowingActivity tutorShadowingActivity2 = this.activity;
                // Cleared on every result, including one that carries no data.
                tutorShadowingActivity2.resultPending = false;
                Intent intent = activityResult.getData();
                // A missing result intent reads as all three flags false; each flag is read under
                // both a shadowing extra name and a freetalk extra name.
                TutorSpeakingResult result = intent == null ? new TutorSpeakingResult(false, false, false) : new TutorSpeakingResult(IntentFlags.readBooleanExtra(intent, "shadowing_leave_tutor", "freetalk_leave_tutor"), IntentFlags.readBooleanExtra(intent, "shadowing_settings_changed", "freetalk_settings_changed"), IntentFlags.readBooleanExtra(intent, "shadowing_tutor_disabled", "freetalk_tutor_disabled"));
                if (result.settingsChanged) {
                    tutorShadowingActivity2.getViewModel().settingsChanged = true;
                }
                // The settings flag is recorded before this check, so it is kept even when leaving
                // finishes the activity with true and the disabled flag.
                if (result.leaveTutor) {
                    tutorShadowingActivity2.finishWithResult(true, result.disabled);
                    return;
                }
                return;
        }
    }
}
