/*
 * Click listener holding one AlertDialog; on every click it forwards that dialog and the clicked
 * view to the static LuckyWheelActivity.onStartClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelStartClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelStartClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onStartClick(this.dialog, view);
    }
}
