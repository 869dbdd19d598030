/*
 * Adapts a LuckyWheelActivity into a one-argument Kotlin function; invoke casts its argument to a
 * raw List and returns LuckyWheelActivity.handlePrizes for the activity and list.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class WheelPrizesCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelPrizesCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handlePrizes(this.activity, (List) obj);
    }
}
