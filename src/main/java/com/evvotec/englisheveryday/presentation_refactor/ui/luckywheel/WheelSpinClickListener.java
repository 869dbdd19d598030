package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Spin click listener bound to a single dialog instance.
 */
public final class WheelSpinClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;

    public WheelSpinClickListener(androidx.appcompat.app.c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the static spin handler along with the stored dialog.
        LuckyWheelActivity.onSpinClick(this.dialog, view);
    }
}
