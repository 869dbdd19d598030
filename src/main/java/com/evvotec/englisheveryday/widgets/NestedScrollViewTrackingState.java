package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that tracks whether it is scrolling: the listener hears true at the first scroll
 * change and false once the position has stayed put for IDLE_DELAY_MS (a drag or fling has ended).
 */
public class NestedScrollViewTrackingState extends NestedScrollView {
    private static final long IDLE_DELAY_MS = 100;

    /** Told when the view starts and stops scrolling. */
    public interface ScrollListener {
        void onScrollStateChanged(boolean scrolling);
    }

    private ScrollListener scrollListener;
    private boolean scrolling;
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            setScrolling(false);
        }
    };

    public NestedScrollViewTrackingState(Context context) {
        super(context);
    }

    public NestedScrollViewTrackingState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewTrackingState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setScrolling(true);
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }

    private void setScrolling(boolean scrolling) {
        if (this.scrolling == scrolling) {
            return;
        }
        this.scrolling = scrolling;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(scrolling);
        }
    }
}
