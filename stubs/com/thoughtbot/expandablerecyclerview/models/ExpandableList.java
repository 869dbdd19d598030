// Stand-in for the expandable RecyclerView library (com.thoughtbot:expandablerecyclerview). Only 1.0 is served,
// whose list and listener have other members than the app's copy calls. Written from the app's calls (its own copy of the library's adapter in app/expandable): the groups with a flag per group for whether it is expanded, seen as one flat list of rows
// (each group's row, then its children's rows while it is expanded).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int rowCount(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) count += rowCount(i);
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flatListPos) {
        int rest = flatListPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowCount(i);
            if (rest == 0) return new ExpandableListPosition(i, -1, flatListPos, ExpandableListPosition.GROUP);
            if (rest < rows) return new ExpandableListPosition(i, rest - 1, flatListPos, ExpandableListPosition.CHILD);
            rest -= rows;
        }
        throw new IndexOutOfBoundsException("Unknown flat position " + flatListPos);
    }

    /** The flat position of the position's group row. */
    public int getFlattenedGroupIndex(ExpandableListPosition position) {
        int flat = 0;
        for (int i = 0; i < position.groupPos; i++) flat += rowCount(i);
        return flat;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }
}
