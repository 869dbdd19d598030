package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a Db.d_2 consumer for update values.
 */
public final class LuckyWheelUpdateConsumer implements Db.d_2 {
    public final Function1 function;

    public LuckyWheelUpdateConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptUpdate(this.function, obj);
    }
}
