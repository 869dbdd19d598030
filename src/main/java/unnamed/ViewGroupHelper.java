/*
 * Static pass-throughs that call suppressLayout and getChildDrawingOrder on the given ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }

    public static int childDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }
}
