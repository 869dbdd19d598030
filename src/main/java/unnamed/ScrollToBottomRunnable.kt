package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Scrolls the rows to the last one, smoothly or at once. */
class ScrollToBottomRunnable(val smooth: Boolean, val rows: RecyclerView, val activity: TutorShadowingActivity, val kind: Int) : Runnable {
    override fun run() {
        val last = activity.adapter.rows.size - 1
        if (last < 0) return
        if (smooth) rows.smoothScrollToPosition(last) else rows.scrollToPosition(last)
    }
}
