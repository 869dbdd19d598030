/*
 * Frame layout that animates its first child with a show or hide animator when its visibility
 * changes while it is attached to a window.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;

import com.new4english.learnenglish.R;

/**
 * 垃圾桶气泡的容器控件
 */
public final class TrashBubbleLayout extends FrameLayout {

    public boolean visibleRequested;

    // 指示气泡是否已附加到窗口，控制动画效果的显示
    public boolean attached;

    public TrashBubbleLayout(Context context) {
        super(context);
    }

    public final void playAnimation(int animatorResId){
        if (isInEditMode()) return;

        // A fresh set is inflated on each call and animates only the first child.
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), animatorResId);

        animatorSet.setTarget(getChildAt(0));

        animatorSet.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void setVisibility(int visibility) {
        // No animation runs while detached or when the value is unchanged, and the animator starts
        // before the view's own visibility is updated. INVISIBLE and GONE both use the hide
        // animator.
        if (attached && visibility != getVisibility()) {
            if (visibility == VISIBLE) {
                playAnimation(R.animator.bubble_trash_shown_animator);
            } else {
                playAnimation(R.animator.bubble_trash_hide_animator);
            }
        }
        super.setVisibility(visibility);
    }
}
