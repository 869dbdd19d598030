/*
 * On each animation frame, invokes the fab view's onMoved callback if one is set. The field is
 * read every frame, so a callback set or cleared mid-animation applies from the next update; a
 * null animation throws first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView;

public final class TutorFabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TutorFabView fabView;

    public TutorFabAnimatorListener(TutorFabView fabView) {
        this.fabView = fabView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = TutorFabView.NONE;
        Intrinsics.checkNotNullParameter(animation, "it");
        kotlin.jvm.functions.Function0 onInsetsChanged = this.fabView.onMoved;
        if (onInsetsChanged != null) {
            onInsetsChanged.invoke();
        }
    }
}
