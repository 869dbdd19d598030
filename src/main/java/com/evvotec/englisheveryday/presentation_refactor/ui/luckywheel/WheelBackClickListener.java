/*
 * Click listener holding one AlertDialog; each click passes that dialog and the clicked view to
 * the static LuckyWheelActivity.onBackClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelBackClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelBackClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onBackClick(this.dialog, view);
    }
}
