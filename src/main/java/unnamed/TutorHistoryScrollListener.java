/*
 * Scroll listener for the tutor history list that asks the activity to load more on every scroll
 * movement and when the user starts dragging.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;

public final class TutorHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final TutorHistoryActivity activity;

    public TutorHistoryScrollListener(TutorHistoryActivity tutorHistoryActivity) {
        this.activity = tutorHistoryActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING: the user took over scrolling.
        if (i == 1) {
            // Dragging turns off automatic scrolling in the view model's scroll state, and nothing
            // here turns it back on.
            this.activity.getViewModel().scrollState.autoScrollEnabled = false;
            this.activity.loadMoreIfNeeded();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        this.activity.loadMoreIfNeeded();
    }
}
