package unnamed;

import android.content.Intent;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordSuccessActivity;

/**
 * The reset-password success screen's buttons: kind 0 (back) closes the screen; any other kind
 * returns to the login screen the reset flow started from, closing the flow's screens above it.
 */
public final class ResetPasswordSuccessAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ResetPasswordSuccessActivity activity;

    public ResetPasswordSuccessAction(ResetPasswordSuccessActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ResetPasswordSuccessActivity activity = this.activity;
        if (this.kind != 0) {
            Intent intent = new Intent(activity, LoginActivityNew.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
