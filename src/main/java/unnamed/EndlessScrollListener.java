/*
 * Watches downward scrolls of a RecyclerView and asks the subclass for the next page through
 * loadNextPage once the last visible position comes within five of the adapter's item count. The
 * loading flag holds back further requests until the item count or the trailing row shows new
 * data. previousTotal keeps the count seen at the last request, and currentPage counts requests.
 */
package unnamed;

import timber.log.Timber;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotal = 0;
    public boolean loading = true;
    public final int startingPageIndex = -1;
    public int loadingViewType = -1;
    public final LinearLayoutManager layoutManager;

    public abstract void loadNextPage();

    public abstract int getLoadingViewType(int i);

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.loadingViewType = getLoadingViewType(-1);
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy > 0) {
            RecyclerView.Adapter<?> adapter = view.getAdapter();
            int totalItemCount = adapter.getItemCount();
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            int lastVisibleItemPosition;
            if (linearLayoutManager != null) {
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            } else if (linearLayoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) linearLayoutManager).findLastVisibleItemPosition();
            } else {
                // With no layout manager the position is 0, so a load can only start while the
                // list holds fewer than five items.
                lastVisibleItemPosition = 0;
            }
            if (lastVisibleItemPosition + this.visibleThreshold > totalItemCount) {
                if (this.loadingViewType != this.startingPageIndex) {
                    int totalItemCount2 = adapter.getItemCount();
                    // With a loading row type set, a request is allowed only when the list is
                    // empty or its last row is not of that type.
                    if (totalItemCount2 <= 0 || adapter.getItemViewType(totalItemCount2 - 1) != this.loadingViewType) {
                        if (totalItemCount < this.previousTotal) {
                            this.currentPage = 0;
                        } else if (totalItemCount == this.previousTotal) {
                            int i = this.currentPage;
                            if (i != 0) {
                                int decremented = i - 1;
                                this.currentPage = decremented;
                                i = decremented;
                            }
                            this.currentPage = i;
                        }
                        this.loading = false;
                    }
                } else if (totalItemCount > this.previousTotal) {
                    this.loading = false;
                }
                if (!this.loading) {
                    this.previousTotal = totalItemCount;
                    this.currentPage++;
                    loadNextPage();
                    this.loading = true;
                    Timber.Forest logger = Timber.Forest;
                    StringBuilder builder = new StringBuilder("request pageindex:");
                    String message = StringUtils.appendAndBuild(this.currentPage, totalItemCount, ",totalItemsCount:", builder);
                    Object[] args = new Object[0];
                    logger.i(message, args);
                }
            }
        }
    }
}
