package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Close click listener that keeps both the dialog and the activity it acts on.
 */
public final class WheelCloseClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;
    public final LuckyWheelActivity activity;

    public WheelCloseClickListener(androidx.appcompat.app.c_2 dialog, LuckyWheelActivity luckyWheelActivity) {
        this.dialog = dialog;
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the dialog before the activity, as onCloseClick expects.
        LuckyWheelActivity.onCloseClick(this.dialog, this.activity, view);
    }
}
