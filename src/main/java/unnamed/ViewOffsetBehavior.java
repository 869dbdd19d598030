/*
 * CoordinatorLayout behavior that lays out its child, then applies a vertical offset through a
 * lazily created ViewOffsetHelper. An offset placed in pendingOffset before the helper exists is
 * applied on the next layout and then cleared.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public int pendingOffset;
    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
    }

    /**
     * The int argument is ignored; both constructors start with no pending offset.
     */
    public ViewOffsetBehavior(int ignored) {
        this.pendingOffset = 0;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        coordinatorLayout.r(layoutDirection, child);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View v, int layoutDirection) {
        layoutChild(coordinatorLayout, v, layoutDirection);
        // The helper is bound to the first view laid out and reused for later layouts.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(v);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.onViewLayout();
        int i2 = this.pendingOffset;
        // Apply an offset requested before the first layout
        if (i2 != 0) {
            this.offsetHelper.setTopAndBottomOffset(i2);
            this.pendingOffset = 0;
            return true;
        }
        return true;
    }

    public final int getOffset() {
        // Returns 0 until the first layout has created the helper.
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.offset;
        }
        return 0;
    }

}
