/*
 * Wraps an inflated content layout and animates its first child. show and hide play the expand and
 * collapse animators once per state change, tracked by the expanded flag. setVisibility plays fade
 * animators whenever an attached instance changes visibility. Attachment state comes from the
 * window callbacks, so no fade runs while the view is detached.
 */
package app.dict.view;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.evvotec.englisheveryday.R;

public class AnimatedFrameLayout extends FrameLayout {

    private boolean expanded = false;
    private boolean attached = false;

    public AnimatedFrameLayout(Context context) {
        super(context);
        inflateLayout();
    }

    /**
     * Animates the first child, which the constructor's inflation provides. Nothing runs in the
     * layout editor preview.
     */
    private void playAnimation(int animRes) {
        if (!isInEditMode()) {
            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), animRes);
            set.setTarget(getChildAt(0));
            set.start();
        }
    }

    public void show() {
        if (!expanded) {
            expanded = true;
            playAnimation(R.animator.expand_from_bottom_right);
        }
    }

    public void inflateLayout() {
        View.inflate(getContext(), R.layout.animated_frame_content_view, this);
    }

    public void hide() {
        if (expanded) {
            expanded = false;
            playAnimation(R.animator.collapse_from_top_right);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any value other than VISIBLE counts as hiding, so a change from INVISIBLE to GONE also
        // plays the fade-out.
        if (attached && visibility != getVisibility()) {
            if (visibility == VISIBLE) {
                playAnimation(R.animator.expand_fade_in);
            } else {
                playAnimation(R.animator.collapse_fade_out);
            }
        }
        super.setVisibility(visibility);
    }
}
