/*
 * Handles results returned to FreeTalkActivity. Kind 0 reads three flags from a finished child
 * screen's result intent. Any other kind takes a Boolean result and runs the activity's pending
 * action at most once.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

public final class FreeTalkResultHandler implements ActivityResultCallback {
    public final int kind;
    public final FreeTalkActivity activity;

    /** A result flag, set under either of its two keys (the shadowing screen's or the free talk's). */
    private static boolean readFlag(Intent intent, String key, String otherKey) {
        return intent.getBooleanExtra(key, false) || intent.getBooleanExtra(otherKey, false);
    }

    public FreeTalkResultHandler(FreeTalkActivity freeTalkActivity, int i) {
        this.kind = i;
        this.activity = freeTalkActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TutorSpeakingResult tutorSpeakingResult;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                FreeTalkActivity freeTalkActivity = this.activity;
                int defaultCode = FreeTalkActivity.defaultCode;
                // Cleared first, on every result, even one that carries no data.
                freeTalkActivity.backgrounded = false;
                Intent intent = activityResult.getData();
                // No result data means all three flags are false, so nothing below changes.
                if (intent == null) {
                    tutorSpeakingResult = new TutorSpeakingResult(false, false, false);
                } else {
                    tutorSpeakingResult = new TutorSpeakingResult(readFlag(intent, "shadowing_leave_tutor", "freetalk_leave_tutor"), readFlag(intent, "shadowing_settings_changed", "freetalk_settings_changed"), readFlag(intent, "shadowing_tutor_disabled", "freetalk_tutor_disabled"));
                }
                // Only sets needsRefresh; nothing is reloaded here.
                if (tutorSpeakingResult.settingsChanged) {
                    freeTalkActivity.getViewModel().needsRefresh = true;
                }
                // Leaving closes this activity too and passes on whether the tutor was disabled.
                // Without leave, a settings change alone keeps the screen open.
                if (tutorSpeakingResult.leaveTutor) {
                    freeTalkActivity.finishWithResult(true, tutorSpeakingResult.disabled);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                FreeTalkActivity freeTalkActivity2 = this.activity;
                // The pending action is taken and cleared before the check, so it runs at most
                // once and is dropped when the result is false.
                kotlin.jvm.functions.Function0 noArgSupplier = freeTalkActivity2.pendingAction;
                freeTalkActivity2.pendingAction = null;
                if (booleanValue && noArgSupplier != null) {
                    noArgSupplier.invoke();
                    return;
                }
                return;
        }
    }
}
