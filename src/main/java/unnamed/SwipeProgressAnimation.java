/*
 * Drives a SwipeRefreshLayout's progress indicator as a view Animation. Mode 0 raises the progress
 * with the interpolated time and any other mode lowers it, so a quarter of the way through sets
 * 0.25 or 0.75.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {

   public final int mode;
   public final SwipeRefreshLayout refreshLayout;

   public SwipeProgressAnimation(SwipeRefreshLayout swipeRefreshLayout, int mode) {
      this.mode = mode;
      this.refreshLayout = swipeRefreshLayout;
   }

   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      switch (mode) {
         case 0:
            this.refreshLayout.setAnimationProgress(interpolatedTime);
            return;
         default:
            // Mirrors the curve so that progress runs from 1 down to 0.
            this.refreshLayout.setAnimationProgress(1.0f - interpolatedTime);
            return;
      }
   }
}
