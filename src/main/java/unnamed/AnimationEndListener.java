package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.functions.Function0;

/**
 * End listener of the home tour's animations (PersonaTourView): an ended animator leaves the tour's
 * runningAnimators, and onEnd runs unless the tour was dismissed meanwhile (dismiss cancels the running
 * animators, which ends them).
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final PersonaTourView tour;
    public final Function0 onEnd;

    public AnimationEndListener(PersonaTourView tour, Function0 onEnd) {
        this.tour = tour;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tour.runningAnimators.remove(animation);
        if (!tour.dismissed) {
            onEnd.invoke();
        }
    }
}
