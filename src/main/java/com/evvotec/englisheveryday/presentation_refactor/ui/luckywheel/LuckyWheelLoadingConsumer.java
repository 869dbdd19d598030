package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Function1 to a Consumer consumer for loading values by routing through the view model.
 */
public final class LuckyWheelLoadingConsumer implements Consumer {
    public final Function1 function;

    public LuckyWheelLoadingConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptLoading(this.function, obj);
    }
}
