package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a chat list at its newest item: [refresh] scrolls to the end. When the user starts
 * dragging the list, [onSkip] runs (the running reveal is shown in full); when a scroll stops at
 * the end, [onAtBottom] runs.
 */
class ScrollHelper(val list: RecyclerView, val onAtBottom: Function0<Any?>, val onSkip: () -> Unit) {
    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onSkip()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) onAtBottom.invoke()
            }
        })
    }

    fun refresh() {
        val count = list.adapter?.itemCount ?: 0
        if (count > 0) list.scrollToPosition(count - 1)
    }
}
