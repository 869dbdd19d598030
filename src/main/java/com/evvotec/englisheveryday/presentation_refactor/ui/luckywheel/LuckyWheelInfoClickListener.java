/*
 * Click listener that sends each tap on its view, together with the stored activity, to the static
 * LuckyWheelActivity.onInfoClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

public final class LuckyWheelInfoClickListener implements android.view.View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelInfoClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onInfoClick(this.activity, view);
    }
}
