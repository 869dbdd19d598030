/*
 * Click listener holding one AlertDialog; every click passes that dialog and the clicked view to
 * the static LuckyWheelActivity.onShareClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelShareClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelShareClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onShareClick(this.dialog, view);
    }
}
