/*
 * Handles the single click that confirms the onboarding streak goal. A shared BooleanHolder lets
 * only the first click through. That click dims the button and disables every child of the button
 * row. If the view model has not yet saved a goal, it tracks the step and writes a chosen-goal
 * flag. It then sets the streak target in seconds and keeps or clears a guest copy of that target.
 * Last, it starts a 1500 ms glow animation and posts two runnables on the activity's handler at
 * 1500 ms and 1900 ms.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;
import org.greenrobot.eventbus.EventBus;

public final class GoalSelectClickListener implements View.OnClickListener {
    public final OnboardingD1Activity activity;
    public final GlowRingView animView;
    public final TextView button;
    public final LinearLayout buttonContainer;
    /**
     * Shared with whoever built this listener; once set to true here, nothing in this class clears
     * it again.
     */
    public final BooleanHolder guard;
    public final LottieAnimationView lottieView;

    public GoalSelectClickListener(BooleanHolder guard, TextView textView, LinearLayout linearLayout, OnboardingD1Activity onboardingD1Activity, GlowRingView glowRingView, LottieAnimationView lottieAnimationView) {
        this.guard = guard;
        this.button = textView;
        this.buttonContainer = linearLayout;
        this.activity = onboardingD1Activity;
        this.animView = glowRingView;
        this.lottieView = lottieAnimationView;
    }

    @Override
    public final void onClick(View view) {
        // Later clicks return at once, so saving and animating happen only once while the holder
        // stays true.
        if (this.guard.value) {
            return;
        }
        this.guard.value = true;
        this.button.setAlpha(0.6f);
        this.button.setEnabled(false);
        LinearLayout linearLayout = this.buttonContainer;
        int childCount = linearLayout.getChildCount();
        // Disables each child of the row, not just the container, so no other option can be tapped
        // during the animation.
        for (int i = 0; i < childCount; i += 1) {
            linearLayout.getChildAt(i).setEnabled(false);
        }
        OnboardingD1Activity onboardingD1Activity = this.activity;
        GoalViewModel viewModel = onboardingD1Activity.getViewModel();
        Handler handler = onboardingD1Activity.handler;
        Long selectGoal;
        // goalSelected gives a second guard at the view-model level: when it is already set,
        // selectGoal stays null and only the animation and delayed runnables run.
        if (viewModel.goalSelected) {
            selectGoal = null;
        } else {
            viewModel.goalSelected = true;
            // The step is tracked with the goal in minutes as a string; 10 minutes, for example,
            // is sent as "10".
            viewModel.trackStep(OnboardingStep.STREAK_GOAL, String.valueOf(viewModel.goalMinutes));
            // minutes to seconds
            selectGoal = viewModel.goalMinutes * 60L;
        }
        if (selectGoal != null) {
            final long targetSeconds = selectGoal.longValue();
            // The chosen flag is written before the streak update, so it is stored even if the try
            // block below fails.
            onboardingD1Activity.getApplicationContext()
                    .getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE)
                    .edit().putBoolean("onb_d1_goal_chosen", true).apply();
            // Any Throwable from the streak manager or the event post is caught here and handed to
            // AppUtils5.wrapFailure.
            try {
                StreakManager streakManager = StreakManager.getInstance();
                // The target is set before updateStreak and the event, so it is already in place
                // when they run; a 10-minute goal gives 600 here.
                streakManager.targetSeconds = targetSeconds;
                streakManager.updateStreak(true);
                EventBus.getDefault().post(new StreakTargetChangedEvent());
            } catch (Throwable th) {
                AppUtils5.wrapFailure(th);
            }

            // Guests keep the streak target locally
            if (!UserSession.isLoggedIn()) {
                // Guests keep the target seconds in onboarding preferences.
                onboardingD1Activity.getApplicationContext()
                        .getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE)
                        .edit().putLong("onb_d1_streak_target_guest", targetSeconds).apply();
            } else {
                // A logged-in user has any earlier guest target removed, so no stale local copy
                // remains.
                onboardingD1Activity.getApplicationContext()
                        .getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE)
                        .edit().remove("onb_d1_streak_target_guest").apply();
            }

        }

        final GlowRingView glowRing = this.animView;
        glowRing.setRunning(true);

        // The 1500 ms duration matches the first postDelayed below, so that runnable fires as the
        // glow animation finishes.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(1500L);
        anim.setInterpolator(new android.view.animation.PathInterpolator(0.45f, 0.05f, 0.3f, 1f));

        anim.addUpdateListener(new AnimatorUpdateDispatcher2(glowRing, 8));
        anim.start();

        handler.postDelayed(new OnboardingAnimationRunnable(onboardingD1Activity, glowRing, this.lottieView, linearLayout, 0), 1500L);

        // Runs 400 ms after the first runnable.
        handler.postDelayed(new OnboardingFlushRunnable(onboardingD1Activity, 1), 1900L);
    }
}
