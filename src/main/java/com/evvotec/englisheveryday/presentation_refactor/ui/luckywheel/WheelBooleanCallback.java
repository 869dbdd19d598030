/*
 * Wraps a LuckyWheelActivity as a one-argument Kotlin function; invoke casts its argument to
 * Boolean and returns LuckyWheelActivity.handleBooleanUpdate for that activity and value.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class WheelBooleanCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelBooleanCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleBooleanUpdate(this.activity, (Boolean) obj);
    }
}
