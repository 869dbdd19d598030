/*
 * Layout-change listener for a FreeTalkActivity, with kind choosing the reaction. Kind 0 responds
 * when the view's height shrinks while animation is enabled: it schedules a scroll if the reveal
 * binding's VocabSyncManager has no pending changes. Any other kind caps the summary sheet's
 * height at 85% of the view's new height.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final FreeTalkActivity activity;

    
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                int code = FreeTalkActivity.defaultCode;
                // The old height is 0 on the first layout, so the first pass never schedules a
                // scroll.
                int oldHeight = oldBottom - oldTop;
                // The layout shrank, e.g. when the keyboard opened.
                if (oldHeight > 0 && bottom - top < oldHeight && this.activity.shouldAnimate) {
                    // lineReveal and summarySheet must be set before the listener fires, otherwise
                    // Intrinsics.throwUninitializedPropertyAccessException is reached.
                    SectionBinding sectionBinding = this.activity.lineReveal;
                    if (sectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reveal");
                        throw null;
                    }
                    // scheduleScroll(false) runs only when the VocabSyncManager in the binding's
                    // state has no pending changes. With pending changes, nothing happens.
                    if (!((VocabSyncManager) sectionBinding.state).hasPendingChanges()) {
                        this.activity.scheduleScroll(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                TutorSummaryView tutorSummaryView = this.activity.summarySheet;
                if (tutorSummaryView != null) {
                    // The fraction is truncated to an int. For example, a height of 1000 gives
                    // 850, and 999 gives 849.
                    tutorSummaryView.setMaxHeight((int) ((bottom - top) * 0.85f));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("summarySheet");
                    throw null;
                }
        }
    }

    public LayoutChangeHandler(FreeTalkActivity freeTalkActivity, int kind) {
        this.kind = kind;
        this.activity = freeTalkActivity;
    }

}
