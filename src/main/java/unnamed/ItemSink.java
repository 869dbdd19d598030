package unnamed;

import com.evvotec.englisheveryday.widgets.SortControlView.SortOrder;

import java.util.ArrayList;

public interface ItemSink {
    void sortBy(SortOrder sortOrder);

    void removeAt(int index);

    /** The list scrolled to this position: loads the next chunk when it nears the end. */
    void onLoadMoreNeeded(int position);

    /**
     * Returns a raw ArrayList, so the compiler does not check element types.
     */
    ArrayList getItems();
}
