/*
 * Finishes a SwipeRefreshLayout spinner animation; the start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout refreshLayout;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        // mRefreshing is checked when the animation ends, not when it starts, so a refresh turned
        // off during the animation takes the reset path.
        if (swipeRefreshLayout.mRefreshing) {
            // 255 is full alpha, so the spinner becomes fully opaque before it starts spinning.
            swipeRefreshLayout.mProgress.setAlpha(255);
            swipeRefreshLayout.mProgress.start();
            // The listener is called only when mNotify is set, so a refresh started from code
            // without notify does not trigger onRefresh.
            if (swipeRefreshLayout.mNotify) {
                RefreshListener refreshListener = swipeRefreshLayout.mListener;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
            // The offset is taken from the circle view's actual top, so later offset changes start
            // from where the animation left the view.
            swipeRefreshLayout.mCurrentTargetOffsetTop = swipeRefreshLayout.mCircleView.getTop();
            return;
        }
        swipeRefreshLayout.reset();
    }
}
