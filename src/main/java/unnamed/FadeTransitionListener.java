/*
 * Keeps a view's appearance right while a fade animation or transition runs. On start it moves a
 * view with overlapping rendering onto a hardware layer and remembers doing so. On end it restores
 * the plain layer and, unless the run was reversed, resets the alpha to 1. On pause the current
 * alpha is saved in a view tag, and resume clears that tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.new4english.learnenglish.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final View view;
    public boolean layerChanged = false;

    public FadeTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The one-argument end callback counts as a forward end, so the alpha is reset.
        onAnimationEnd(animation, false);
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
    }

    @Override
    public final void onTransitionStart(TransitionBase transition) {
    }

    @Override
    public final void onTransitionRestart(TransitionBase transition) {
    }

    @Override
    public final void onTransitionCancel(TransitionBase transition) {
    }

    @Override
    public final void onTransitionResume() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionPause() {
        View view = this.view;
        // A view that is not VISIBLE records alpha 0 rather than its transition alpha.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewUtilsCompat.impl.getTransitionAlpha(view) : 0.0f));
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ViewUtilsCompat.setTranslationAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View view = this.view;
        // Layer type 0 is none and 2 is hardware; a view that already has a layer is left alone,
        // and layerChanged stays false.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean z) {
        if (this.layerChanged) {
            this.view.setLayerType(0, null);
        }
        if (!z) {
            View view = this.view;
            ViewUtilsCompat.setTranslationAlpha(view, 1.0f);
            ViewUtilsCompat.impl.getClass();
        }
    }
}
