/*
 * Click listener that forwards each tap on its view, with the stored activity and the clicked
 * view, to the static LuckyWheelActivity.onStartClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

public final class LuckyWheelStartClickListener implements android.view.View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelStartClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onStartClick(this.activity, view);
    }
}
