package app.expandable;

import listeners.ItemRangeListener;

public class ExpandCollapseController {

    private com.thoughtbot.expandablerecyclerview.models.a_2 expandableList;
    private ItemRangeListener listener;

    public ExpandCollapseController(com.thoughtbot.expandablerecyclerview.models.a_2 expandableList,
                                    ItemRangeListener listener) {
        this.expandableList = expandableList;
        // The listener may be null. The flag still flips, and only the range callback is skipped.
        this.listener = listener;
    }

    private void expandGroup(com.thoughtbot.expandablerecyclerview.models.b_2 flatPos) {
        expandableList.b[flatPos.a] = true;
        if (listener != null) {
            listener.onItemRangeRemoved(expandableList.b(flatPos) + 1, expandableList.a
                    .get(flatPos.a).getItemCount());
        }
    }

    private void collapseGroup(com.thoughtbot.expandablerecyclerview.models.b_2 flatPos) {
        expandableList.b[flatPos.a] = false;
        if (listener != null) {
            listener.onItemRangeInserted(expandableList.b(flatPos) + 1, expandableList.a
                    .get(flatPos.a).getItemCount());
        }
    }

    /**
     * Resolves the flat position, then acts on the flag at b[pos.a]. collapseGroup runs when the
     * flag was true, and expandGroup runs when it was false.
     */
    public boolean toggleGroup(int flatPos) {
        com.thoughtbot.expandablerecyclerview.models.b_2 pos = expandableList.c(
                flatPos);
        boolean isExpanding = expandableList.b[pos.a];
        if (isExpanding) {
            collapseGroup(pos);
        } else {
            expandGroup(pos);
        }
        // Returns the flag as it was read before the toggle, not the new state.
        return isExpanding;
    }
}
