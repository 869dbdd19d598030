/*
 * A ViewPager that, while its flag is set, refuses touch swipes, so pages change only through
 * code.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerDisableSwipe extends ViewPager {
    /**
     * Starts true, so swiping is off from construction.
     */
    private boolean isSwipeDisabled = true;
    public ViewPagerDisableSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuiting skips the pager's drag detection, leaving touches to child views.
        return !isSwipeDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes no touch, so no drag scrolls the pages.
        return !isSwipeDisabled && super.onTouchEvent(event);
    }
}
