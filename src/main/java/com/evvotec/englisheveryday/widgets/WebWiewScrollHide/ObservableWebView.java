/*
 * A WebView that acts as a vertical nested-scrolling child, so an enclosing AndroidX parent can
 * scroll along with page drags. Each NestedScrollingChild method passes straight to one
 * NestedScrollingChildHelper, using the touch input type. onTouchEvent runs the protocol: a down
 * event starts a nested scroll, each move offers the drag to the parent before and after the
 * WebView scrolls, and up or cancel stops it. Nested scrolling starts disabled, so a caller must
 * enable it before any of this reaches a parent.
 */
package com.evvotec.englisheveryday.widgets.WebWiewScrollHide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class ObservableWebView extends WebView implements NestedScrollingChild {
    /**
     * Reused output array that the helper fills with the view's shift in the window; index 1 holds
     * the vertical shift.
     */
    public final int[] windowOffset = new int[2];
    /**
     * Reused output array for the pixels the parent consumed in its pre-scroll; index 1 is
     * vertical.
     */
    public final int[] consumed = new int[2];
    public final NestedScrollingChildHelper nestedHelper;
    /**
     * Sum of window shifts since the last down event, added to every event copy so the WebView
     * sees coordinates as if the view had not moved.
     */
    public int totalOffset;
    /**
     * Finger y of the previous event, corrected for the view's own shift, used to compute the next
     * move's delta.
     */
    public int lastY;

    public ObservableWebView(Context context) {
        this(context, null);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedHelper = new NestedScrollingChildHelper(this);
        // While disabled, the helper reports no parent and every dispatch returns false, so
        // touches reach the WebView unchanged.
        setNestedScrollingEnabled(false);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    // Shares vertical drags with the nested scrolling parent before and after the WebView handles them.
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only this copy is shifted, so the caller's event stays as it was.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        int actionMasked = eventCopy.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            totalOffset = 0;
        }
        // Raw y is read before the shift so that deltas follow the finger in view coordinates.
        int y = (int) eventCopy.getY();
        eventCopy.offsetLocation(0.0f, (float) totalOffset);
        int parentOffset = 0;
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    // Positive when the finger moves up: lastY 500 and y 480 give 20, and if the
                    // parent consumes 15 of it, 5 is left for the dispatch after the WebView's own
                    // handling.
                    int deltaY = lastY - y;
                    if (dispatchNestedPreScroll(0, deltaY, consumed, windowOffset)) {
                        parentOffset = windowOffset[1];
                        deltaY -= consumed[1];
                        eventCopy.offsetLocation(0.0f, (float) (-parentOffset));
                        totalOffset += windowOffset[1];
                    }
                    boolean handled = super.onTouchEvent(eventCopy);
                    if (dispatchNestedScroll(0, windowOffset[1], 0, deltaY, windowOffset)) {
                        parentOffset += windowOffset[1];
                        eventCopy.offsetLocation(0.0f, (float) windowOffset[1]);
                        totalOffset += windowOffset[1];
                        lastY -= windowOffset[1];
                    }
                    // Subtracting how far the view moved this round keeps the next delta to finger
                    // motion only.
                    lastY = y - parentOffset;
                    return handled;
                } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    // Actions other than down, move, up and cancel, such as a second pointer going
                    // down, return false without reaching the WebView.
                    return false;
                }
            }
            boolean handled = super.onTouchEvent(eventCopy);
            // Ends the nested scroll only after the WebView has handled the up or cancel.
            stopNestedScroll();
            return handled;
        }
        boolean handled = super.onTouchEvent(eventCopy);
        lastY = y;
        // Vertical only; if nested scrolling is off or no parent accepts, this returns false and
        // later dispatches do nothing.
        startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final void stopNestedScroll() {
        nestedHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }
}
