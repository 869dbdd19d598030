/*
 * Reports how much vertical space a wrapped view needs, for use alongside the expanded flag and
 * offset.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class CollapsibleView {
    public View view;
    public boolean expanded;
    public int offset;

    /**
     * Returns 0 for a GONE view. A ScrollView returns padding plus its first child's height, so
     * top 8, bottom 8 and a 400 px child give 416. Other views return their measured height, which
     * is only valid after a measure pass.
     */
    public final int getContentHeight() {
        View view = this.view;
        if (view.getVisibility() == View.GONE) {
            return 0;
        } else if (view instanceof ScrollView) {
            // A scroll view's own height is clipped, so measure its content plus padding
            ScrollView scrollView = (ScrollView)view;
            int paddingTop = scrollView.getPaddingTop();

            // This assumes the scroll view has at least one child; with no child, getChildAt(0)
            // returns null.
            int childHeight = scrollView.getChildAt(0).getMeasuredHeight();
            return paddingTop + scrollView.getPaddingBottom() + childHeight;
        } else {
            return view.getMeasuredHeight();
        }
    }
}
