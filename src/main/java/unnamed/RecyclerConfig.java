/*
 * Groups a RecyclerView with its section-header decoration, touch callback and scroll listener.
 * The view is fixed at construction, while the three helpers are mutable and start null until
 * assigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerConfig {
    public final RecyclerView recyclerView;

    public SectionHeaderItemDecoration layoutHelper;

    public TouchCallback touchHelper;

    public HeaderScrollListener scrollHelper;

    public RecyclerConfig(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
