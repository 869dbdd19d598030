package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a Db.d_2 consumer for success values.
 */
public final class LuckyWheelSuccessConsumer implements Db.d_2 {
    public final Function1 function;

    public LuckyWheelSuccessConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptSuccess(this.function, obj);
    }
}
