// Stand-in for the expandable RecyclerView library (com.thoughtbot:expandablerecyclerview). Only 1.0 is served,
// whose list and listener have other members than the app's copy calls. Written from the app's calls (its own copy of the library's adapter in app/expandable): a row of the flattened list, a group row or a child row of a group.
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    ExpandableListPosition(int groupPos, int childPos, int flatListPos, int type) {
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.flatListPos = flatListPos;
        this.type = type;
    }
}
