/*
 * Zero-argument callback bound to an onboarding activity and one of its dialogs, with the action
 * picked by kind. Kind 0 marks the dialog action as taken, closes the dialog and asks the view
 * model to proceed; every other value clears the view model's pending action and closes the
 * dialog. Both paths return Unit.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

public final class OnboardingD1DialogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OnboardingD1Activity activity;
    public final rw0 dialog;

    public OnboardingD1DialogAction(OnboardingD1Activity onboardingD1Activity, rw0 dialog, int i) {
        this.kind = i;
        this.activity = onboardingD1Activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        BaseDialog baseDialog = this.dialog;
        OnboardingD1Activity onboardingD1Activity = this.activity;
        switch (i) {
            case 0:
                onboardingD1Activity.dialogActionTaken = true;
                baseDialog.dismiss();
                onboardingD1Activity.getViewModel().proceed();
                return unitValue;
            default:
                int i2 = OnboardingD1Activity.requestCode;
                // Clearing pendingAction before dismissing drops the queued action, so this path
                // does not proceed.
                onboardingD1Activity.getViewModel().pendingAction = null;
                baseDialog.dismiss();
                return unitValue;
        }
    }
}
