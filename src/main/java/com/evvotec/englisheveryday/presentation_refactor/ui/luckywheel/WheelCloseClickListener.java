/*
 * Click listener holding an AlertDialog and a LuckyWheelActivity; each click forwards the dialog,
 * the activity and the clicked view, in that order, to LuckyWheelActivity.onCloseClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LuckyWheelActivity activity;

    public WheelCloseClickListener(AlertDialog dialog, LuckyWheelActivity luckyWheelActivity) {
        this.dialog = dialog;
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onCloseClick(this.dialog, this.activity, view);
    }
}
