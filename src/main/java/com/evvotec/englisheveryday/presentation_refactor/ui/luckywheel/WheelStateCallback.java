/*
 * Adapts a LuckyWheelActivity into a one-argument Kotlin function; invoke casts its argument to
 * SpinResult and returns LuckyWheelActivity.handleSpinResult for the activity and result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class WheelStateCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelStateCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleSpinResult(this.activity, (SpinResult) obj);
    }
}
