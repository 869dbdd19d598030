package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Reset click listener bound to a single dialog instance.
 */
public final class WheelResetClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;

    public WheelResetClickListener(androidx.appcompat.app.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the static reset handler along with the stored dialog.
        LuckyWheelActivity.onResetClick(this.dialog, view);
    }
}
