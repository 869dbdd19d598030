/*
 * Scroll listener that checks on each scroll whether the visible window is within 30 items of the
 * end of the shared item list and logs that more data is needed, then notifies the callback if it
 * is an ItemSink.
 */
package unnamed;

import app.presenter.PagedDataSource;
import timber.log.Timber;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class VirtualScrollListener extends RecyclerView.OnScrollListener {
    public final TrackOutputHolder items;
    public final ListVocabFragment host;
    public final PagedDataSource scrollCallback;

    public VirtualScrollListener(ListVocabFragment host, TrackOutputHolder accessor, PagedDataSource callback) {
        this.host = host;
        this.items = accessor;
        this.scrollCallback = callback;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        var first = this.host.layoutManager.findFirstVisibleItemPosition();
        var visibleCount = this.host.layoutManager.getChildCount();
        if (first >= 0) {
            TrackOutputHolder source = this.items;
            // Synchronizes on the list object itself while reading its size; for example, with 100
            // items, first 65 and 6 visible gives 71 >= 70, so it logs.
            synchronized (((ArrayList) source.first)) {
                if (!((ArrayList) source.first).isEmpty() && first >= 0 && ((first + visibleCount) >= (((ArrayList) source.first).size() - 30) && (SeekMapUnseekable) source.second != null)) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("VirtualScroll");
                    logger.d("Load more needed at position: " + first);
                }
            }
        }
        // The callback runs on every scroll whatever the threshold check found, and first can be
        // -1 when no item is visible.
        if (this.scrollCallback instanceof ItemSink) {
            ((ItemSink) this.scrollCallback).onLoadMoreNeeded(first);
        }
    }
}
