/*
 * Wraps a LuckyWheelActivity as a one-argument Kotlin function; invoke casts its argument to a raw
 * List and returns whatever LuckyWheelActivity.handleWheelList gives for the activity and list.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class WheelListCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelListCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleWheelList(this.activity, (List) obj);
    }
}
