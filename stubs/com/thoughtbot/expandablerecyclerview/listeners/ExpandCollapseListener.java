// Stand-in for the expandable RecyclerView library's expand/collapse listener (com.thoughtbot:expandablerecyclerview; only
// 1.0 is served, whose listener has other members). Written from the app's copy of the library's adapter and controller (app/expandable), under their names.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface ExpandCollapseListener {
    /** A group expanded: its children now take itemCount rows from positionStart. */
    void onItemRangeInserted(int positionStart, int itemCount);

    /** A group collapsed: its itemCount child rows from positionStart are gone. */
    void onItemRangeRemoved(int positionStart, int itemCount);
}
