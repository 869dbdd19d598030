/*
 * Click listener binding an AlertDialog and a LuckyWheelActivity at construction; each click calls
 * LuckyWheelActivity.onPairClick with the dialog, the activity and the clicked view.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelPairClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Kept next to the dialog because the static handler receives no activity of its own.
     */
    public final LuckyWheelActivity activity;

    public WheelPairClickListener(AlertDialog dialog, LuckyWheelActivity luckyWheelActivity) {
        this.dialog = dialog;
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onPairClick(this.dialog, this.activity, view);
    }
}
