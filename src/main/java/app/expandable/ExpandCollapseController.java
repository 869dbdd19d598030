/*
 * Flips a group's expanded flag in the shared ExpandableList and reports that group's block of
 * child rows to a listener as an insertion or a removal. toggleGroup turns a flat adapter position
 * into a group position, reads the flag, and passes the position to expandGroup or collapseGroup.
 * Both of those write the flag before calling the listener, so anything the listener recounts
 * already sees the new state.
 */
package app.expandable;

import com.thoughtbot.expandablerecyclerview.listeners.ExpandCollapseListener;

public class ExpandCollapseController {

    private com.thoughtbot.expandablerecyclerview.models.ExpandableList expandableList;
    private ExpandCollapseListener listener;

    public ExpandCollapseController(com.thoughtbot.expandablerecyclerview.models.ExpandableList expandableList,
                                    ExpandCollapseListener listener) {
        this.expandableList = expandableList;
        this.listener = listener;
    }

    private void expandGroup(com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition flatPos) {
        expandableList.expandedGroupIndexes[flatPos.groupPos] = true;
        if (listener != null) {
            // Child rows start right after the group row. For example, a group at flat index 3
            // with 4 children reports an insert at 4 with count 4, covering rows 4 to 7.
            listener.onItemRangeInserted(expandableList.getFlattenedGroupIndex(flatPos) + 1, expandableList.groups
                    .get(flatPos.groupPos).getItemCount());
        }
    }

    private void collapseGroup(com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition flatPos) {
        expandableList.expandedGroupIndexes[flatPos.groupPos] = false;
        if (listener != null) {
            listener.onItemRangeRemoved(expandableList.getFlattenedGroupIndex(flatPos) + 1, expandableList.groups
                    .get(flatPos.groupPos).getItemCount());
        }
    }

    /**
     * Resolves the flat position, then acts on the flag at expandedGroupIndexes[pos.groupPos]. collapseGroup runs when the
     * flag was true, and expandGroup runs when it was false.
     */
    public boolean toggleGroup(int flatPos) {
        com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition pos = expandableList.getUnflattenedPosition(
                flatPos);
        boolean isExpanding = expandableList.expandedGroupIndexes[pos.groupPos];
        if (isExpanding) {
            collapseGroup(pos);
        } else {
            expandGroup(pos);
        }
        // Returns the flag as read before toggling, so true means the group has just been
        // collapsed and false means it has just been expanded.
        return isExpanding;
    }
}
