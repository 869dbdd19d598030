/*
 * A one-argument callback bound to a ResetPasswordActivity, whose mode picks the reaction to a
 * Boolean: mode 0 shows the loading state when true and hides it when false, and every other mode
 * opens the success screen with a fade transition when true.
 */
package unnamed;

import app.navigation.ActivityFlag;
import android.content.Intent;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordSuccessActivity;
import kotlin.jvm.functions.Function1;

public final class ResetPasswordCallback implements Function1 {
    public final int mode;
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object isSuccess) {
        switch (this.mode) {
            case 0: {
                ResetPasswordActivity activity = this.activity;
                int i = ResetPasswordActivity.REQUEST_CODE;
                // A null argument throws NullPointerException on unboxing.
                if ((Boolean) isSuccess) activity.showLoading();
                else activity.hideLoading();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ResetPasswordActivity activity = this.activity;
                int i2 = ResetPasswordActivity.REQUEST_CODE;
                // False does nothing in this mode.
                if ((Boolean) isSuccess) {
                    TransitionEnter enter = TransitionEnter.DEFAULT;
                    TransitionExit exit = TransitionExit.NONE;
                    ActivityFlag mode = ActivityFlag.NORMAL;
                    Intent intent = new Intent(activity, ResetPasswordSuccessActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    // NORMAL flags are applied to the intent before it is started.
                    mode.applyTo(intent);
                    activity.startActivity(intent);
                    // Enter and exit animations are applied right after startActivity, DEFAULT to
                    // enter and NONE to exit.
                    ScreenTransitions.applyEnter(activity, enter);
                    ScreenTransitions.applyExit(activity, exit);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
