/*
 * Lottie result callback whose kind picks the path: kind 0 gives a loaded composition to the
 * animation view, and any other kind handles a load failure on that view.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCompositionListener implements LottieListener {
   public final int kind;
   public final LottieAnimationView view;

   public LottieCompositionListener(LottieAnimationView lottieView, int kind) {
      this.kind = kind;
      this.view = lottieView;
   }

   @Override
   public final void onResult(Object var) {
      switch (this.kind) {
         case 0 -> this.view.setComposition((LottieComposition) var);
         default -> {
            Throwable throwable = (Throwable) var;
            LottieAnimationView lottieView = this.view;
            int fallbackResource = lottieView.d;
            // A nonzero d is set as the image resource before the failure is passed on.
            if (fallbackResource != 0) {
               lottieView.setImageResource(fallbackResource);
            }

            // The throwable then goes to listener c, or to the static s when c is null.
            LottieListener res = lottieView.c;
            (res == null ? LottieAnimationView.s : res).onResult(throwable);
         }
      }
   }
}
