package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Share click listener bound to a single dialog instance.
 */
public final class WheelShareClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;

    public WheelShareClickListener(androidx.appcompat.app.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the static share handler along with the stored dialog.
        LuckyWheelActivity.onShareClick(this.dialog, view);
    }
}
