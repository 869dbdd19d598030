/*
 * Listens to a tooltip overlay drawable's animator sets and restarts them to loop its effect.
 * Either mode restarts only while this listener has seen no cancel and the drawable is visible.
 * Mode 0 advances the drawable's shared repeat index, which the other mode only reads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import it.sephiroth.android.library.tooltip.TooltipOverlayDrawable;

/**
 * Mode 0 repeats the first animator set up to the repeat count; any other
 * mode restarts the second animator set.
 */
public final class TooltipAnimatorListener extends AnimatorListenerAdapter {
   public final TooltipOverlayDrawable drawable;
   public final int mode;
   /**
    * Once a cancel sets this, nothing here clears it, so the listener never restarts an animation
    * again.
    */
   public boolean cancelled;

   public TooltipAnimatorListener(TooltipOverlayDrawable drawable, int mode) {
      super();
      this.mode = mode;
      this.drawable = drawable;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch (this.mode) {
         case 0:
            super.onAnimationCancel(animator);
            this.cancelled = true;
            return;
         default:
            super.onAnimationCancel(animator);
            this.cancelled = true;
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 0:
            if (!this.cancelled && this.drawable.isVisible()) {
               TooltipOverlayDrawable drawable = this.drawable;
               // The increment comes before the check, so with a count of 3, the ends that raise
               // the index to 1 and 2 restart the set, and the one that raises it to 3 does not.
               int repeatIndex = drawable.mRepeatIndex + 1;
               drawable.mRepeatIndex = repeatIndex;
               if (repeatIndex < drawable.mRepeatCount) {
                  drawable.mFirstAnimatorSet.start();
               }
            }
            break;
         default:
            if (!this.cancelled && this.drawable.isVisible() && this.drawable.mRepeatIndex < this.drawable.mRepeatCount) {
               // The start delay is cleared so the restart begins at once.
               this.drawable.mSecondAnimatorSet.setStartDelay(0L);
               this.drawable.mSecondAnimatorSet.start();
            }
      }
   }
}
