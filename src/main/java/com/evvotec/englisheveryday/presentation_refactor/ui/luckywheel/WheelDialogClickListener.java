/*
 * Click listener holding one AlertDialog; on each click it passes that dialog and the clicked view
 * to the static LuckyWheelActivity.onDialogClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onDialogClick(this.dialog, view);
    }
}
