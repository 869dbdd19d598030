/*
 * Click listener holding a LuckyWheelMission, kept in the field named dialog, and the activity;
 * each tap hands mission, activity and clicked view, in that order, to
 * LuckyWheelActivity.onMissionClick.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

import app.luckywheel.LuckyWheelMission;

public final class LuckyWheelDialogClickListener implements android.view.View.OnClickListener {
    public final LuckyWheelMission dialog;

    public final LuckyWheelActivity activity;

    public LuckyWheelDialogClickListener(LuckyWheelMission dialog, LuckyWheelActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onMissionClick(this.dialog, this.activity, view);
    }
}
