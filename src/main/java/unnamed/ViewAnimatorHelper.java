/*
 * Forwards animation settings to a view's ViewPropertyAnimator while holding the view only weakly,
 * so each method does nothing once the view has been collected. View.animate() returns the same
 * animator for a given view every time, so settings made in separate calls, such as a duration and
 * a target alpha, apply to the same animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorHelper {
    public final WeakReference viewRef;

    public ViewAnimatorHelper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float f) {
        View view = (View) viewRef.get();
        if (view != null) {
            // Setting a target value is enough to start the animation on the next frame; no
            // separate start call is needed.
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long j) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setAnimationListener(final AnimationListener animationListener) {
        final View view = (View) viewRef.get();
        if (view != null) {
            if (animationListener != null) {
                view.animate().setListener(new AnimatorCallback2(6, animationListener, view));
            } else {
                // Passing null clears any listener set earlier; a non-null listener is wrapped
                // together with the view.
                view.animate().setListener(null);
            }
        }
    }

    public final void setUpdateListener2(final DelegatingAdapter animatorUpdateListener) {
        final View view = (View) viewRef.get();
        if (view != null) {
            AnimationUpdateHandler animatorUpdateListener2 = null;
            if (animatorUpdateListener != null) {
                animatorUpdateListener2 = new AnimationUpdateHandler(4, animatorUpdateListener, view);
            }

            view.animate().setUpdateListener(animatorUpdateListener2);
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
