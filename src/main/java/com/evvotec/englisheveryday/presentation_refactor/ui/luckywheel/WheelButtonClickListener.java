/*
 * Click listener that keeps the AlertDialog given at construction and, on every click, forwards it
 * with the clicked view to LuckyWheelActivity.onButtonClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public WheelButtonClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onButtonClick(this.dialog, view);
    }
}
