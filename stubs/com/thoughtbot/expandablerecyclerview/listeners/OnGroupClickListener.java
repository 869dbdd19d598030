// Stand-in for the expandable RecyclerView library's group-click listener (com.thoughtbot:expandablerecyclerview; only
// 1.0 is served, whose listener has other members). Written from the app's copy of the library's adapter (app/expandable) and its group view holder.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** Returns true when the group at the flat position is now expanded. */
    boolean onGroupClick(int flatPos);
}
