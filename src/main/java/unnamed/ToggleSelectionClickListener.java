/*
 * Toggles one item's selection for the current task on each click. The item key is added to or
 * removed from a set kept per task index in shared state, and the thumbnail's selected flag and
 * alpha follow the result.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.HashSet;

public final class ToggleSelectionClickListener implements View.OnClickListener {
    public final IeltsWritingState selectionHolder;
    public final IeltsWritingTaskEntity indexSource;
    public final int itemKey;
    public final ImageView thumbnail;

    public ToggleSelectionClickListener(IeltsWritingState state, IeltsWritingTaskEntity source, int key, ImageView image) {
        this.selectionHolder = state;
        this.indexSource = source;
        this.itemKey = key;
        this.thumbnail = image;
    }

    @Override
    public final void onClick(View view) {
        int taskIndex = indexSource.getIndex();
        HashMap<Integer, HashSet<Integer>> selectionMap = selectionHolder.selections;
        HashSet<Integer> indices = selectionMap.get(taskIndex);
        // The first click for a task creates and stores its set, so later clicks reuse it.
        if (indices == null) {
            indices = new HashSet<>();
            selectionMap.put(taskIndex, indices);
        }
        // Removing first decides the toggle: a key that was present ends up deselected, otherwise
        // it is added and shown as selected.
        boolean removed = indices.remove(itemKey);
        boolean isSelected;
        if (!removed) {
            indices.add(itemKey);
            isSelected = true;
        } else {
            isSelected = false;
        }

        thumbnail.setSelected(isSelected);
        thumbnail.setImageAlpha(isSelected ? 255 : 0);
    }
}
