package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/**
 * Keeps VocabPracticeActivity.followBottom in step with the user's scrolling: new messages keep the
 * list at the bottom only while the user has not scrolled up away from it.
 */
class VocabPracticeScrollListener(private val activity: VocabPracticeActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            activity.followBottom = !recyclerView.canScrollVertically(1)
        }
    }
}
