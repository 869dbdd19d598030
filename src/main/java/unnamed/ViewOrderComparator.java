/*
 * Compares two views through their ChildLayoutParams; both views must carry that type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        View view = (View) first;
        View otherView = (View) second;
        ChildLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        ChildLayoutParams otherLayoutParams = (ChildLayoutParams) otherView.getLayoutParams();
        boolean isDecor = layoutParams.isDecor;
        boolean otherIsDecor = otherLayoutParams.isDecor;
        // decor children sort after the others; the rest by position
        if (isDecor != otherIsDecor) {
            return isDecor ? 1 : -1;
        }
        // For example, positions 2 and 5 give -3, so the first view sorts earlier.
        return layoutParams.position - otherLayoutParams.position;
    }
}
