/*
 * Captures a NestedScrollView and a target view so the later call to
 * LuckyWheelActivity.scrollToView can be queued as a Runnable and run with both values.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollToViewRunnable implements java.lang.Runnable {
    public final NestedScrollView scrollView;

    public final View target;

    public ScrollToViewRunnable(NestedScrollView scrollView, View target) {
        this.scrollView = scrollView;
        this.target = target;
    }

    @Override
    public final void run() {
        LuckyWheelActivity.scrollToView(this.scrollView, this.target);
    }
}
