/*
 * Click listener capturing an AlertDialog, a LuckyWheelActivity and a RewardDialogConfig at
 * construction; each click passes all three, then the clicked view, to the static
 * LuckyWheelActivity.onTripleClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class WheelTripleClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LuckyWheelActivity activity;
    /**
     * Fixed when the listener is built, so every click sees this same config object.
     */
    public final RewardDialogConfig prize;

    public WheelTripleClickListener(AlertDialog dialog, LuckyWheelActivity luckyWheelActivity, RewardDialogConfig rewardDialogConfig) {
        this.dialog = dialog;
        this.activity = luckyWheelActivity;
        this.prize = rewardDialogConfig;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onTripleClick(this.dialog, this.activity, this.prize, view);
    }
}
