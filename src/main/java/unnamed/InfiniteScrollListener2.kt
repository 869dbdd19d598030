/*
 * Pages in more tutor-level items when the user scrolls near the bottom of the list.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener2(
    private val owner: TutorLevelFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.getLayoutManager() as LinearLayoutManager
        val o = owner
        if (o.hasMore && !o.isLoading && !o.isRefreshing &&
            lm.findLastVisibleItemPosition() >= o.items.size - 5) {
            o.loadPage(o.pageIndex + 1)
        }
    }
}
