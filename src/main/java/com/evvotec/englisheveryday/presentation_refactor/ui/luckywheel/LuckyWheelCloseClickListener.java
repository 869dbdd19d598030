/*
 * Click listener that forwards each tap, with the clicked view and the activity captured at
 * construction, to the static LuckyWheelActivity.onCloseClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

public final class LuckyWheelCloseClickListener implements android.view.View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelCloseClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onCloseClick(this.activity, view);
    }
}
