/*
 * Finds child views whose start and end positions relate to the parent's range in the ways a
 * ComparisonMask flag set describes; a BoundsCallback supplies all the positions. A single
 * ComparisonMask is reused, and each comparison overwrites its four bounds and its flags before
 * matches is called.
 */
package unnamed;

import android.view.View;

public final class ViewBoundsChecker {
    public final BoundsCallback callback;
    public final ComparisonMask boundFlags;

    public ViewBoundsChecker(BoundsCallback callback) {
        this.callback = callback;
        ComparisonMask mask = new ComparisonMask();
        mask.flags = 0;
        this.boundFlags = mask;
    }

    /**
     * Scans from fromIndex toward toIndex, excluding toIndex. The first child that matches
     * preferredMask is returned at once; otherwise the method returns the last child that matched
     * fallbackMask, or null. A mask of 0 skips that test, and equal indexes scan nothing.
     */
    public final View findOneViewWithinBounds(int fromIndex, int toIndex, int preferredMask, int fallbackMask) {
        View match = null;
        int start = this.callback.getParentStart();
        int end = this.callback.getParentEnd();
        // The direction follows the indexes; for example, fromIndex 5 and toIndex 0 visit 5, 4, 3,
        // 2 and 1.
        int step = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = this.callback.getChildAt(i);
            int childStart = this.callback.getChildStart(child);
            int childEnd = this.callback.getChildEnd(child);
            ComparisonMask mask = this.boundFlags;
            // The parent bounds are read once per call and the child bounds once per child; all
            // four are written before the flags are chosen.
            mask.current = start;
            mask.target = end;
            mask.lowValue = childStart;
            mask.highValue = childEnd;
            if (preferredMask != 0) {
                mask.flags = preferredMask;
                if (mask.matches()) {
                    return child;
                }
            }
            if (fallbackMask != 0) {
                mask.flags = fallbackMask;
                if (mask.matches()) {
                    // Later matches overwrite earlier ones, so the fallback result is the last
                    // match in scan order.
                    match = child;
                }
            }
        }
        return match;
    }

    public final boolean isViewWithinBounds(View view) {
        // Fills the mask the same way findOneViewWithinBounds does, but with one fixed flag set
        // and a single view.
        int start = this.callback.getParentStart();
        int end = this.callback.getParentEnd();
        int viewStart = this.callback.getChildStart(view);
        int viewEnd = this.callback.getChildEnd(view);
        ComparisonMask mask = this.boundFlags;
        mask.current = start;
        mask.target = end;
        mask.lowValue = viewStart;
        mask.highValue = viewEnd;
        // view lies fully inside the parent's bounds
        mask.flags = 24579;
        return mask.matches();
    }
}
