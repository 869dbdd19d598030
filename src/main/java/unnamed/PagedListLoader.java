/*
 * Accumulates items page by page and fetches the next page as reads approach the end. getItem
 * starts a load when an index falls within prefetchThreshold of the last item. loadFrom appends a
 * page's items, retunes the threshold and recomputes hasMore. loadRequested keeps a single load
 * pending until a new page or a state change resets it.
 */
package unnamed;

import app.error.AppException;
import app.presenter.BaseDataSource;
import java.util.ArrayList;
import java.util.List;

public abstract class PagedListLoader extends BaseDataSource {

    public final boolean prefetchEnabled;
    public int prefetchThreshold;
    public boolean loadRequested;
    public ArrayList items;
    public Object pageKey;
    public boolean hasMore;

    public PagedListLoader(boolean prefetchEnabled) {
        loadRequested = false;
        items = new ArrayList();
        prefetchThreshold = 4;
        hasMore = true;
        this.prefetchEnabled = prefetchEnabled;
    }

    @Override
    public final void onStateChanged(AppException returnCall)
    {
        super.onStateChanged(returnCall);
        // A state change ends the pending request, so the next read near the end may start another
        // one.
        loadRequested = false;
    }

    @Override
    public final boolean hasData() {
        return pageKey != null || items.size() > 0;
    }

    public abstract boolean computeHasMore(List itemList);

    public final Object getItem(int index) {
        if (index < 0)
        {
            throw new IllegalArgumentException(HashUtils.concatInt(index, "Can't return an item with a negative index: "));
        }
        if (index >= items.size()) {
            return null;
        }
        Object item = items.get(index);
        if (!prefetchEnabled) {
            return item;
        }
        // For example, with 20 items and a threshold of 5, any index of 15 or above starts the
        // next page.
        if (hasMore && index >= items.size() - prefetchThreshold) {
            if (hasResult()) {
                return item;
            }
            if (!loadRequested) {
                loadNextPage();
                loadRequested = true;
            }
        }
        return item;
    }

    public abstract List extractItems(Object pageKey);

    public boolean canLoadMore()
    {
        return hasMore;
    }

    public abstract void loadNextPage();

    public abstract void loadFirstPage();

    public abstract void onClear();

    public final void loadFrom(Object pageKey) {
        loadRequested = false;
        clearResult();
        this.pageKey = pageKey;
        List newItems = extractItems(pageKey);
        if (newItems != null && newItems.size() > 0) {
            int sizePerPage = newItems.size();
            if (prefetchThreshold > 0) {
                // Prefetches a quarter of a page ahead, with a minimum of 1: a page of 20 items
                // gives 5, and a page of 3 gives 1.
                prefetchThreshold = Math.max(1, sizePerPage / 4);
            } else {
                prefetchThreshold = 4;
            }
            items.addAll(newItems);
        }
        // computeHasMore receives the raw page list, which may be null or empty.
        hasMore = computeHasMore(newItems);
        notifyDataChanged();
    }

    public final void maybeLoadInitial() {
        // Only a loader that is empty and still expects data loads the first page.
        if (hasMore && items.size() == 0) {
            clearResult();
            loadFirstPage();
            loadRequested = true;
        }
    }
}
