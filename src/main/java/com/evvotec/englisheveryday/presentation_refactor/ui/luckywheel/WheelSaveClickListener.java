/*
 * Click listener binding an AlertDialog and a LuckyWheelActivity; each click forwards both,
 * followed by the clicked view, to the static LuckyWheelActivity.onSaveClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelSaveClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LuckyWheelActivity activity;

    public WheelSaveClickListener(AlertDialog dialog, LuckyWheelActivity luckyWheelActivity) {
        this.dialog = dialog;
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onSaveClick(this.dialog, this.activity, view);
    }
}
