/*
 * Click listener holding one AlertDialog; on each click it passes that dialog and the clicked view
 * to LuckyWheelActivity.onResetClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelResetClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelResetClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onResetClick(this.dialog, view);
    }
}
