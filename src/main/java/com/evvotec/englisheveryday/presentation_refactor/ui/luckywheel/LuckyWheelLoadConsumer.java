package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a Db.d_2 consumer for load results.
 */
public final class LuckyWheelLoadConsumer implements Db.d_2 {
    public final Function1 function;

    public LuckyWheelLoadConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptLoadResult(this.function, obj);
    }
}
