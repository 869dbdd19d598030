package com.evvotec.englisheveryday.widgets.WebWiewScrollHide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * WebView that shares vertical drags with a nested scrolling parent, so the parent can move before
 * and after the page scrolls.
 */
public class ObservableWebView extends WebView implements NestedScrollingChild {
    public final int[] windowOffset = new int[2];
    public final int[] consumed = new int[2];
    public final NestedScrollingChildHelper nestedHelper;
    public int totalOffset;
    public int lastY;

    public ObservableWebView(Context context) {
        this(context, null);
    }

    public ObservableWebView(Context context, AttributeSet set) {
        this(context, set, android.R.attr.webViewStyle);
    }

    public ObservableWebView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        nestedHelper = new NestedScrollingChildHelper(this);
        // Starts with nested scrolling turned off.
        setNestedScrollingEnabled(false);
    }

    @Override
    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        return nestedHelper.dispatchNestedFling(f, f2, z);
    }

    @Override
    public final boolean dispatchNestedPreFling(float f, float f2) {
        return nestedHelper.dispatchNestedPreFling(f, f2);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        return nestedHelper.dispatchNestedPreScroll(i, i2, iArr, iArr2, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        return nestedHelper.dispatchNestedScroll(i, i2, i3, i4, iArr, 0);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    // Shares vertical drags with the nested scrolling parent before and after the WebView handles them.
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Works on a copy so the offsets applied below never change the caller's event.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        int actionMasked = obtain.getActionMasked();
        // A new gesture (ACTION_DOWN) drops the offset built up by the previous one.
        if (actionMasked == 0) {
            totalOffset = 0;
        }
        int y = (int) obtain.getY();
        // Shifts the event by how far the view has moved with its parent, so the WebView sees
        // steady coordinates.
        obtain.offsetLocation(0.0f, (float) totalOffset);
        int i = 0;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // Positive when the finger moves up, e.g. lastY 500 and y 480 give 20.
                    int i2 = lastY - y;
                    if (dispatchNestedPreScroll(0, i2, consumed, windowOffset)) {
                        i = windowOffset[1];
                        // Only what the parent did not consume is left for the WebView.
                        i2 -= consumed[1];
                        obtain.offsetLocation(0.0f, (float) (-i));
                        totalOffset += windowOffset[1];
                    }
                    boolean onTouchEvent = super.onTouchEvent(obtain);
                    if (dispatchNestedScroll(0, windowOffset[1], 0, i2, windowOffset)) {
                        i += windowOffset[1];
                        obtain.offsetLocation(0.0f, (float) windowOffset[1]);
                        totalOffset += windowOffset[1];
                        lastY -= windowOffset[1];
                    }
                    // Stored relative to the view's moved position, so the next delta is not
                    // counted twice.
                    lastY = y - i;
                    return onTouchEvent;
                } else if (actionMasked != 3) {
                    return false;
                }
            }
            // Up and cancel both end the nested scroll after the WebView handles them.
            boolean onTouchEvent2 = super.onTouchEvent(obtain);
            stopNestedScroll();
            return onTouchEvent2;
        }
        boolean onTouchEvent3 = super.onTouchEvent(obtain);
        lastY = y;
        // 2 is the vertical scroll axis.
        startNestedScroll(2);
        return onTouchEvent3;
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        nestedHelper.setNestedScrollingEnabled(z);
    }

    @Override
    public final boolean startNestedScroll(int i) {
        return nestedHelper.startNestedScroll(i, 0);
    }

    @Override
    public final void stopNestedScroll() {
        nestedHelper.stopNestedScroll(0);
    }
}
