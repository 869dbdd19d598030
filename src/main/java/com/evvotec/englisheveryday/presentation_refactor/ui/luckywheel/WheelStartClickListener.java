package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Start click listener bound to a single dialog instance.
 */
public final class WheelStartClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;

    public WheelStartClickListener(androidx.appcompat.app.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the static start handler along with the stored dialog.
        LuckyWheelActivity.onStartClick(this.dialog, view);
    }
}
