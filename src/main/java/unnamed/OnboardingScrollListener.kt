/*
 * Listens to a RecyclerView and acts only when scrolling comes to rest. It then takes the first
 * completely visible item and, if that item differs from the activity's current page, stores it in
 * activity.holder.position before asking the activity to refresh the page.
 */
package unnamed

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity

/**
 * Once scrolling settles, makes the first fully visible item the current onboarding page.
 */
class OnboardingScrollListener(
    private val layout: LinearLayout,
    private val activity: OnboardingD1Activity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lm = rv.layoutManager as LinearLayoutManager
            val pos = lm.findFirstCompletelyVisibleItemPosition()
            // A negative position means no item is fully visible, and an unchanged page is skipped
            // so the page is not refreshed again.
            if (pos >= 0 && pos != activity.currentPosition()) {
                activity.holder.position = pos
                OnboardingD1Activity.updatePage(layout, activity)
            }
        }
    }
}
