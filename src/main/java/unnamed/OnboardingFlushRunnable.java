/*
 * Runnable that dismisses the onboarding activity's loading dialog when run. The variant number
 * picks a branch, but both branches do the same dismissal, so the value passed makes no difference
 * to the result.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

public final class OnboardingFlushRunnable implements Runnable {
    public final int variant;
    public final OnboardingD1Activity activity;

    public OnboardingFlushRunnable(OnboardingD1Activity onboardingD1Activity, int i) {
        this.variant = i;
        this.activity = onboardingD1Activity;
    }

    @Override
    public final void run() {
        int i = this.variant;
        OnboardingD1Activity onboardingD1Activity = this.activity;
        switch (i) {
            case 0:
                int i2 = OnboardingD1Activity.defaultStep;
                onboardingD1Activity.getLoadingDialog().dismiss();
                break;
            default:
                int i3 = OnboardingD1Activity.defaultStep;
                onboardingD1Activity.getLoadingDialog().dismiss();
                break;
        }
    }
}
