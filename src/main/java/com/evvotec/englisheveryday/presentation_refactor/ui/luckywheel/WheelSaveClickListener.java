package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Save click listener that keeps both the dialog and the activity it acts on.
 */
public final class WheelSaveClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.c_2 dialog;
    public final LuckyWheelActivity activity;

    public WheelSaveClickListener(androidx.appcompat.app.c_2 dialog, LuckyWheelActivity luckyWheelActivity) {
        this.dialog = dialog;
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both references are held until the dialog drops this listener.
        LuckyWheelActivity.onSaveClick(this.dialog, this.activity, view);
    }
}
