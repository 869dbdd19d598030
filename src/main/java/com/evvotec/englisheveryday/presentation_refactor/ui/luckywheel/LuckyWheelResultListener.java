/*
 * WheelListener that forwards every WheelData the wheel reports, with the activity captured at
 * construction, to the static LuckyWheelActivity.handleWheelData.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import app.spin.wheel.WheelData;
import wheel.WheelListener;

public final class LuckyWheelResultListener implements WheelListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelResultListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWheelData(WheelData wheelData) {
        LuckyWheelActivity.handleWheelData(this.activity, wheelData);
    }
}
