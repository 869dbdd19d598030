/*
 * Hierarchy listener that turns on adjust-view-bounds for each ImageView added directly to the
 * watched ViewGroup and leaves other child types unchanged. Every mode value leads to the same
 * action, and removing a child does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageViewBoundsListener implements ViewGroup.OnHierarchyChangeListener {
    public final int mode;

    public ImageViewBoundsListener(int n) {
        this.mode = n;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        // The three branches are identical, so mode does not change the outcome.
        switch (this.mode) {
            case 0: {
                if (!(view2 instanceof ImageView)) break;
                ((ImageView)view2).setAdjustViewBounds(true);
                return;
            }
            case 1: {
                if (!(view2 instanceof ImageView)) break;
                ((ImageView)view2).setAdjustViewBounds(true);
                return;
            }
            default: {
                if (!(view2 instanceof ImageView)) break;
                ((ImageView)view2).setAdjustViewBounds(true);
            }
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        // Removal only reads mode; the three private methods below have empty bodies and nothing
        // in this class calls them.
        int mode = this.mode;
    }

    private final void resetChildLayout(View view, View view2) {
    }

    private final void updateChildBounds(View view, View view2) {
    }

    private final void updateChildView(View view, View view2) {
    }
}
