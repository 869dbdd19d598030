/*
 * Gives default bodies for the callbacks a CoordinatorLayout makes on a child's behavior, so a
 * subclass overrides only the hooks it needs. Boolean hooks return false and void hooks do
 * nothing. Saved state is the empty base state. The nine-argument onNestedScroll is the only hook
 * with logic: it marks all unconsumed scroll as consumed and then forwards to the eight-argument
 * form.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public boolean getInsetDodgeRect(Rect rect, View view) {
        return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorParams params) {
    }

    public boolean onDependentViewChanged(View child, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams(CoordinatorLayout parent, View child) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int value) {
        return false;
    }

    public boolean onMeasureChildRange(CoordinatorLayout parent, View child, int value, int value1, int value2) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Adds the unconsumed distances to consumed, so the whole scroll counts as used. For
        // example, consumed {0,0} with dxUnconsumed 5 and dyUnconsumed -12 becomes {5,-12}.
        // consumed needs at least two elements.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        // Forwarding lets a subclass that overrides only the eight-argument overload still receive
        // the event.
        onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    /**
     * Does nothing by default and is reached from the nine-argument overload.
     */
    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // Returns the shared empty state, so by default nothing is saved for the child.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public void resetBehavior() {
    }
}
