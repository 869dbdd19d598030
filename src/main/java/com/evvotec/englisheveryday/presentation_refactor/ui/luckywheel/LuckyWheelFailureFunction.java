/*
 * Function1 that pairs each Throwable it receives with a key and callback fixed at construction,
 * returning what LuckyWheelViewModel.handleFailure produces for those three values.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

public final class LuckyWheelFailureFunction implements Function1 {
    public final String key;

    public final Function1 function;

    public LuckyWheelFailureFunction(String key, Function1 function) {
        this.key = key;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.handleFailure(this.key, this.function, (Throwable) obj);
    }
}
