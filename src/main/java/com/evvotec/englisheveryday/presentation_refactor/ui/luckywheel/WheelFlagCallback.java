/*
 * Adapts a LuckyWheelActivity into a one-argument Kotlin function; invoke casts its argument to
 * Boolean and returns LuckyWheelActivity.handleFlagUpdate called with the activity and that flag.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class WheelFlagCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelFlagCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleFlagUpdate(this.activity, (Boolean) obj);
    }
}
