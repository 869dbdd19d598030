/*
 * Adapts a LuckyWheelActivity into a one-argument Kotlin function; invoke casts its argument to
 * Integer and returns the result of LuckyWheelActivity.handleIntegerUpdate for the activity and
 * value.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class WheelIntegerCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelIntegerCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleIntegerUpdate(this.activity, (Integer) obj);
    }
}
