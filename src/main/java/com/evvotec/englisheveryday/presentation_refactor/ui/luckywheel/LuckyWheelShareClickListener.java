/*
 * Click listener tied to one LuckyWheelHistory entry; each tap passes the activity, that entry and
 * the clicked view to LuckyWheelActivity.HistoryAdapter.onShareClick, so each shown entry needs
 * its own instance.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

import app.luckywheel.LuckyWheelHistory;

public final class LuckyWheelShareClickListener implements android.view.View.OnClickListener {
    public final LuckyWheelActivity activity;

    public final LuckyWheelHistory state;

    public LuckyWheelShareClickListener(LuckyWheelActivity activity, LuckyWheelHistory state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.HistoryAdapter.onShareClick(this.activity, this.state, view);
    }
}
