/*
 * RotationListener that passes every RotationStatus the wheel reports, with the activity captured
 * at construction, to the static LuckyWheelActivity.handleRotationStatus.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import rotation.RotationStatus;
import wheel.RotationListener;

public final class LuckyWheelSpinListener implements RotationListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelSpinListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRotationStatus(RotationStatus status) {
        LuckyWheelActivity.handleRotationStatus(this.activity, status);
    }
}
