/*
 * Runs one step of a scale pulse on a LottieAnimationView through its ViewPropertyAnimator. kind
 * picks the step, and step 0 sets step 1 as its end action, so starting kind 0 alone plays the
 * whole pulse.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

public final class PulseAnimationRunnable implements Runnable {
    public final int kind;
    public final LottieAnimationView view;
    public final float scale;

    public PulseAnimationRunnable(LottieAnimationView view, float scale, int kind) {
        this.kind = kind;
        this.view = view;
        this.scale = scale;
    }

    // Kind 0 grows the view past its scale, then kind 1 settles it back with an overshoot.
    @Override
    public void run() {
        float scale = this.scale;
        LottieAnimationView view = this.view;
        switch (kind) {
            case 0: {
                int marker = OnboardingD1Activity.initMarker;
                // With scale 1.0 the view reaches 1.2 in 190 ms. A new runnable with kind 1 and
                // the same scale becomes the end action, so both steps share one base scale.
                view.animate().scaleX(scale * 1.2F).scaleY(scale * 1.2F).setDuration(190L).withEndAction(new PulseAnimationRunnable(view, scale, 1)).start();
                break;
            }
            default: {
                int marker = OnboardingD1Activity.initMarker;
                // Any kind other than 0 lands here. The overshoot interpolator carries the view
                // briefly past the base scale before it settles on it, over 300 ms.
                view.animate().scaleX(scale).scaleY(scale).setInterpolator(new OvershootInterpolator()).setDuration(300L).start();
                break;
            }
        }
    }
}
