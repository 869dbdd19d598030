/*
 * Animation step for a SwipeRefreshLayout, chosen by mode. Mode 0 moves the target from u toward w
 * minus the absolute value of v while the progress drawable runs from 1 down to 0. Any other mode
 * passes the interpolated time to e.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation2 extends Animation {
    public final SwipeRefreshLayout swipeLayout;
    public final int mode;

    public SwipeProgressAnimation2(SwipeRefreshLayout swipeRefreshLayout,int mode) {
        this.mode = mode;
        this.swipeLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (mode) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = swipeLayout;
                // Example: u 10, w 100 and v -20 give an end of 80, so at time 0.5 the target is
                // 10 + 35 = 45, and s's current top is subtracted from that.
                int targetEnd = swipeRefreshLayout.w - Math.abs(swipeRefreshLayout.v);
                int startOffset = swipeRefreshLayout.u;
                swipeRefreshLayout.setTargetOffsetTopAndBottom(startOffset + (int) ((targetEnd - startOffset) * interpolatedTime) - swipeRefreshLayout.s.getTop());
                ProgressDrawable progressDrawable = swipeRefreshLayout.y;
                float remaining = 1.0f - interpolatedTime;
                ProgressState progressState = progressDrawable.state;
                // The stored progress is written only when it changes, but the drawable is redrawn
                // on every frame.
                if (remaining != progressState.progress) {
                    progressState.progress = remaining;
                }
                progressDrawable.invalidateSelf();
                return;
            default:
                swipeLayout.e(interpolatedTime);
                return;
        }
    }
}
