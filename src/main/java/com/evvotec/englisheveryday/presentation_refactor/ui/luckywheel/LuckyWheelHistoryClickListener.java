/*
 * Click listener that forwards each tap, with the activity captured at construction and the
 * clicked view, to the static LuckyWheelActivity.onHistoryClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

public final class LuckyWheelHistoryClickListener implements android.view.View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelHistoryClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onHistoryClick(this.activity, view);
    }
}
