/*
 * Animation that fades the progress spinner of a SwipeRefreshLayout between two alpha values over
 * its run.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int startAlpha, int endAlpha) {
    super();
    this.refreshLayout = refreshLayout;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
}

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
    SpinnerDrawable progress = refreshLayout.mProgress;
    int startAlpha = this.startAlpha;
    // Linear interpolation, truncated toward zero: going from 76 to 255 at time 0.5 gives 179 *
    // 0.5 + 76 = 165.5, so the alpha is set to 165.
    int alpha = (int)((float)(endAlpha - startAlpha) * interpolatedTime + (float)startAlpha);
    progress.setAlpha(alpha);
}
}
