/*
 * Decides, per touch gesture inside a ViewPager2, who scrolls. On touch down it stops ancestors
 * from intercepting. On a move past the slop it hands the gesture to the pager, unless the drag
 * runs along the pager's axis and the child can still scroll that way. It never intercepts events
 * itself, and the down position is state that later move events read.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.readlisten;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Lets the first child scroll in the direction of the enclosing ViewPager2 before the pager
 * takes over the gesture.
 */
public final class NestedScrollableHost extends FrameLayout {
    public float initialX;
    public float initialY;
    public final int touchSlop;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the ancestors until it finds a ViewPager2; it returns null when there is none, and
     * the host then behaves like a plain FrameLayout.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View v = parent instanceof View ? (View) parent : null;

        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent next = v.getParent();
            v = next instanceof View ? (View) next : null;
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    public final boolean canChildScroll(float delta, int orientation) {
        // The direction is the opposite sign of the finger delta: a drag of +20 px checks
        // scrolling toward -1, the start, and a delta of 0 gives 0.
        int direction = -(int) Math.signum(delta);
        View child = getChild();
        if (child == null) {
            return false;
        }
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return child.canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                return child.canScrollVertically(direction);
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 pager = getParentViewPager();
        if (pager == null) {
            return super.onInterceptTouchEvent(ev);
        }
        int orientation = pager.getOrientation();

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(-1f, orientation) && !canChildScroll(1f, orientation)) {
            return super.onInterceptTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // The pager's own axis counts at half. On a horizontal pager with touchSlop 8, a drag
            // of dx 12, dy 3 stays undecided (6 and 3), while dx 20 passes (10 > 8).
            float scaleX = isVpHorizontal ? 0.5f : 1f;
            float scaleY = isVpHorizontal ? 1f : 0.5f;
            if (Math.abs(dx) * scaleX > touchSlop || Math.abs(dy) * scaleY > touchSlop) {
                // Perpendicular drag dominates here. For example, dx 20 and dy 15 on a horizontal
                // pager give 15 > 10, so the parent may intercept.
                if (isVpHorizontal == (Math.abs(dy * scaleY) > Math.abs(dx * scaleX))) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (canChildScroll(isVpHorizontal ? dx : dy, orientation)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
