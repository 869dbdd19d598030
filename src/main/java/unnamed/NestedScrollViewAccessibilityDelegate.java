/*
 * Accessibility delegate that reports a NestedScrollView as a standard ScrollView. It publishes
 * the scroll position and range on events, offers scroll actions that depend on the current
 * position, and performs page-sized scrolls up or down.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        // The ScrollView class name lets accessibility services treat this view as a familiar
        // vertical scroller.
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // The view counts as scrollable only when its content is taller than the viewport, that is
        // when the range is above 0.
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.setClassName(ScrollView.class.getName());
        // A disabled view gets neither the scrollable flag nor any scroll action.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // For example, with range 500 and scrollY 0 only forward and down are added; at
                // scrollY 500 only backward and up are added.
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_BACKWARD);
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_FORWARD);
                    nodeInfo.addAction(AccessibilityActionWrapper.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int min;
        // The base delegate gets the first chance, and its success ends handling here.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // When the view is untransformed, a page is its on-screen visible height, e.g. 300 if a
        // parent clips an 800-high view, rather than its full height.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 and 8192 are the AccessibilityNodeInfo scroll-forward and scroll-backward actions;
        // forward falls through to the downward scroll below, and any unknown action returns
        // false.
        if (i != 4096) {
            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                // A page is the visible height minus top and bottom padding, e.g. 800 - 16 - 16 =
                // 768; from scrollY 500 the target is max(500 - 768, 0) = 0.
                int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                min = Math.max(nestedScrollView.getScrollY() - paddingBottom, 0);
                // Returning false when already at the top tells the caller that nothing scrolled.
                if (min == nestedScrollView.getScrollY()) {
                    return false;
                }
                // The x delta brings the horizontal offset back to 0, and the y delta moves to the
                // target.
                nestedScrollView.v(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                return true;
            }
            if (i != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int paddingBottom2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
        // For example, scrollY 500, page 768 and range 1000 give min(1268, 1000) = 1000, so the
        // scroll stops at the bottom.
        min = Math.min(nestedScrollView.getScrollY() + paddingBottom2, nestedScrollView.getScrollRange());
        if (min == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.v(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
        return true;
    }
}
