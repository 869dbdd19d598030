/*
 * Runnable that starts the onboarding screen's animations on the glow ring and the two side views
 * it captured at construction. Kind 0 calls startAnimations with true and every other kind with
 * false, so two instances can share the same views and differ only in that flag.
 */
package unnamed;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

public final class OnboardingAnimationRunnable implements Runnable {
   public final int kind;
   public final OnboardingD1Activity activity;
   public final GlowRingView glowRing;
   public final LottieAnimationView animLeft;
   public final LinearLayout animRight;

   public OnboardingAnimationRunnable(OnboardingD1Activity activity, GlowRingView glowRing, LottieAnimationView animLeft, LinearLayout animRight, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.glowRing = glowRing;
      this.animLeft = animLeft;
      this.animRight = animRight;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0 -> OnboardingD1Activity.startAnimations(this.activity, this.glowRing, this.animLeft, this.animRight, true);
         default -> OnboardingD1Activity.startAnimations(this.activity, this.glowRing, this.animLeft, this.animRight, false);
      }

   }
}
