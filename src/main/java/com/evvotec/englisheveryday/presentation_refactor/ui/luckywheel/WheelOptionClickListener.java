/*
 * Click listener holding one AlertDialog; every click forwards that dialog and the clicked view to
 * the static LuckyWheelActivity.onOptionClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelOptionClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelOptionClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onOptionClick(this.dialog, view);
    }
}
