package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** A drag through the rows counts as activity: the idle timer starts over. */
class ShadowingScrollListener(val activity: TutorShadowingActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.viewModel.session?.scheduleTimers()
        }
    }
}
