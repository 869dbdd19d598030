// Stand-in for the expandable RecyclerView library (com.thoughtbot:expandablerecyclerview). Only 1.0 is served,
// whose list and listener have other members than the app's copy calls. Written from the app's calls (its own copy of the library's adapter in app/expandable): a titled group of items.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
