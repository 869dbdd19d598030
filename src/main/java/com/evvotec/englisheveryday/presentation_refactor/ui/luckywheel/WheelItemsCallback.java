/*
 * Wraps a LuckyWheelActivity as a one-argument Kotlin function; invoke casts its argument to a raw
 * List and returns LuckyWheelActivity.handleWheelItems called with the activity and list.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class WheelItemsCallback implements Function1 {
    public final LuckyWheelActivity activity;

    public WheelItemsCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleWheelItems(this.activity, (List) obj);
    }
}
