package app.presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * IMPORTANT NOTICE: This class will not create/add automatically the {@link StateListener}. You should
 * add your own, otherwise, no state change will be detected.
 * <p>
 * This is a helper for List data source. It helps:
 * - manage paging
 * - provide items function
 * - return result
 * For example you have a list of "Order" items. Once you got the list from server.
 * The method {@link #onDataReceived(Object)} will be called. Next implementer should implement
 * the method {@link #extractItems(Object)} to extract items from retrieved data. For paging,
 * a method {@link #checkHasMore(List)} should also be implemented to check
 * if there are more pages available (ex. if the count of the items in first page is less than your
 * desired count, then no more data is available).
 *
 * @param <E> the class of your items
 */
abstract public class PagedDataSource<E> extends BaseDataSource {

    /**
     * Last loaded data, it can be null
     */
    protected Object data;
    protected List<E> items;
    protected boolean autoLoad;
    protected boolean pageRequested = false;
    /**
     * Starts true so that the first preload is allowed before any page has arrived.
     */
    private boolean morePagesAvailable = true;
    /**
     * Distance from the end of the loaded items.
     * The {@link #requestNextPage()} will be called once a requested index is within this distance
     */
    private int prefetchDistance = 4;

    protected PagedDataSource(boolean autoLoad) {
        this.items = new ArrayList<>();
        this.autoLoad = autoLoad;
    }

    /**
     * Pagination, load the next page automatically
     */
    private void requestNextPage() {
        // While an error is unresolved, automatic paging stops until retryLoad or refreshIfEmpty
        // clears it.
        if (hasResult()) {
            return;
        }
        if (!pageRequested) {
            loadNextPage();
            // The flag is set after loadNextPage returns. A loader that responds synchronously has
            // its reset in onDataReceived overwritten, which blocks later pages.
            pageRequested = true;
        }
    }

    /**
     * Called only with a positive size, so a page of 8 gives a distance of 2, and a page of 3
     * gives a distance of 1.
     */
    private void updatePrefetchDistance(int length) {
        if (prefetchDistance > 0) {
            // At least 1 or a quarter of the last loaded page's size.
            prefetchDistance = Math.max(1, length / 4);
        } else {
            // If negative or 0, reset to the default distance
            prefetchDistance = 4;
        }
    }

    public E getItem(int index) {
        return getItemAt(index, true);
    }

    public final E getItemAt(int index, boolean allowPreload) {
        if (index < 0) {
            throw new IllegalArgumentException("Can't return an item with a negative index: " + index);
        }

        // A null return also covers the case where the item itself is null inside the list.
        if (index >= getItemCount()) {
            // item not loaded yet
            return null;
        }

        E item = items.get(index);

        // Reading any item within prefetchDistance of the end starts the next load. With 20 items
        // and a distance of 5, index 15 triggers it.
        if (autoLoad && morePagesAvailable && index >= getItemCount() - prefetchDistance && allowPreload) {
            requestNextPage();
        }

        return item;
    }

    /**
     * Convert data to items, this method should only be called in {@link #onDataReceived(Object)}
     */
    abstract protected List<E> extractItems(Object data);

    public boolean isEmpty2() {
        return items == null || items.size() == 0;
    }

    public boolean hasMorePages() {
        return morePagesAvailable;
    }

    abstract protected void loadNextPage();

    /**
     * Reload the first page.
     * NOTE: This doesn't call {@link #clearItems()} or {@link #reset()}
     */
    abstract protected void reloadFirstPage();

    /**
     * Reload current requesting page if something goes wrong
     */
    abstract protected void reloadCurrentPage();

    /**
     * Called when data received, the data structure is depended on the implementer.
     * Because we will handle paging here, every data loaded here should be a pack of data.
     * Items will be available through {@link #getItems()}, {@link #getItem(int)} or
     * {@link #getItemAt(int, boolean)}
     */
    protected void onDataReceived(Object data) {
        // reset page requested flag to enable other requests
        pageRequested = false;
        // A successful load clears any earlier error, so state listeners are not told that it was
        // resolved.
        clearResult();
        this.data = data;
        List<E> list = extractItems(data);
        // The prefetch distance is only updated for non-empty pages, but checkHasMore still sees
        // an empty or null list.
        if (list != null && list.size() > 0) {
            updatePrefetchDistance(list.size());
            items.addAll(list);
        }
        morePagesAvailable = checkHasMore(list);
        notifyDataChanged();
    }

    public void notifyChanged() {
        notifyDataChanged();
    }

    public List<E> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public void removeItem(int index) {
        if (items != null) {
            items.remove(index);
            notifyDataChanged();
        }
    }

    /**
     * Clear current item dataset. Also the {@link #morePagesAvailable} flag will be reset as well
     * so, you should load first page.
     */
    public void clearItems() {
        // enable load more once a new clearItems happens
        morePagesAvailable = true;
        items.clear();
    }

    public void retryLoad() {
        if (hasResult() && !pageRequested) {
            // if there is an unresolved result and
            // no page is requesting, we can retry
            clearResult();
            reloadCurrentPage();
            pageRequested = true;
        }
    }

    public void refreshIfEmpty() {
        // Loads the first page only when nothing is loaded yet, paging has not ended and no request
        // holds the slot (a second load on the same source added its rows twice).
        if (morePagesAvailable && getItemCount() == 0 && !pageRequested) {
            clearResult();
            reloadFirstPage();
            pageRequested = true;
        }
    }

    @Override
    public void onStateChanged(app.error.AppException result) {
        super.onStateChanged(result);
        // A failed request frees the slot so that retryLoad can issue a new one.
        pageRequested = false;
    }

    @Override
    public boolean hasData() {
        return data != null || items.size() > 0;
    }

    /**
     * Check if there are more data to load. This method should only be called in {@link #onDataReceived(Object)}
     *
     * @param items the returned data
     */
    abstract protected boolean checkHasMore(List<E> items);

    /**
     * Reset all data
     */
    public void reset() {
        morePagesAvailable = true;
        // After reset, items is a new empty list.
        items = new ArrayList<>();
        data = null;
    }
}
