package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Back click listener bound to a single dialog instance.
 */
public final class WheelBackClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;

    public WheelBackClickListener(androidx.appcompat.app.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the static back handler along with the stored dialog.
        LuckyWheelActivity.onBackClick(this.dialog, view);
    }
}
