package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a Db.d_2 consumer for errors.
 */
public final class LuckyWheelErrorConsumer implements Db.d_2 {
    public final Function1 function;

    public LuckyWheelErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptError(this.function, obj);
    }
}
