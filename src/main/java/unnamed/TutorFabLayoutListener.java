/*
 * Watches layout changes of a view and, only when its width or height differs from the previous
 * layout, posts a TaskRunnable4 task for the TutorFabView so it runs after the current layout
 * pass.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView;

public final class TutorFabLayoutListener implements View.OnLayoutChangeListener {
    public final TutorFabView fabView;

    public TutorFabLayoutListener(TutorFabView fabView) {
        this.fabView = fabView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int unused = TutorFabView.NONE;
        // Compares sizes, not positions: moving from left 0 to 10 with right 100 to 110 keeps the
        // width at 100 and posts nothing.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            TutorFabView target = this.fabView;
            target.post(new TaskRunnable4(target, 26));
        }

    }
}
