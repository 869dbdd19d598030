package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a Db.d_2 consumer for loading values by routing through the view model.
 */
public final class LuckyWheelLoadingConsumer implements Db.d_2 {
    public final Function1 function;

    public LuckyWheelLoadingConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptLoading(this.function, obj);
    }
}
