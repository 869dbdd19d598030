/*
 * LinearLayoutManager that keeps RecyclerView running when layout or vertical scrolling throws. An
 * IndexOutOfBoundsException during layout is logged at debug level and dropped. Any exception
 * while scrolling is printed and reported as no scroll, and predictive item animations are turned
 * off.
 */
package com.evvotec.englisheveryday.widgets;

import timber.log.Timber;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // ignore the layout failure, only log it
            Timber.Forest logger = Timber.Forest;
            logger.tag("probe");
            logger.d("meet a IOOBE in RecyclerView");
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning 0 tells RecyclerView that no pixels were scrolled for this dy.
            return 0;
        }
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // false makes RecyclerView skip the pre-layout pass that predictive animations rely on.
        return false;
    }
}
