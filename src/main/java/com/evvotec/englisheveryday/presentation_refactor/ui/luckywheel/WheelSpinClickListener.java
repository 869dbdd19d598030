/*
 * Click listener keeping one AlertDialog; each click hands that dialog and the clicked view to
 * LuckyWheelActivity.onSpinClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelSpinClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelSpinClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onSpinClick(this.dialog, view);
    }
}
