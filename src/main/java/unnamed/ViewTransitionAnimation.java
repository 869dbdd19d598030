/*
 * Animation set that keeps a view attached to its parent until its wrapped animation has finished
 * playing and a frame has passed without drawing. It posts itself to the parent at construction.
 * Each run checks whether a frame was drawn since the previous run, using the pending flag, and
 * reposts itself while one was. Once the animation has finished, or no frame was drawn, it ends
 * the parent's view transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View view;
    public boolean transitionEnded;
    public boolean animationFinished;
    public boolean pending = true;


    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // false means the child animation keeps its own interpolator rather than sharing the
        // set's.
        super(false);
        this.parent = viewGroup;
        this.view = view;
        this.addAnimation(animation);
        viewGroup.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        // Marks that a frame was drawn, which run() uses to decide whether to keep waiting.
        pending = true;

        if (animationFinished) {
            // After the animation finishes, true is returned until the transition is ended, so
            // drawing keeps going until then.
            return !transitionEnded;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            animationFinished = true;
            // Reached only once, on the first frame after the wrapped animation reports
            // completion, because animationFinished is set just before.
            ViewGroupHelper.finishTransition(parent, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        pending = true;

        if (animationFinished) {
            return !transitionEnded;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            animationFinished = true;
            ViewGroupHelper.finishTransition(parent, this);
        }
        return true;
    }

    @Override
    public void run() {
        // If no getTransformation call has set pending since the previous post, the view is no
        // longer drawn, so the transition is ended even though the animation never finished.
        if (animationFinished || !pending) {
            parent.endViewTransition(view);
            transitionEnded = true;
            return;
        }
        // Clears the flag before reposting, so the next run sees whether a frame was drawn in
        // between.
        pending = false;
        parent.post(this);
    }
}
