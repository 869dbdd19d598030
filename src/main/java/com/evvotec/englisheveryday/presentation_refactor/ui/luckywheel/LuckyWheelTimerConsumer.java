/*
 * Every emitted value reaches the static LuckyWheelViewModel.acceptTimer along with the Function1
 * kept from construction; this class adds no casting or filtering.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Function1 to a Consumer consumer for timer values.
 */
public final class LuckyWheelTimerConsumer implements Consumer {
    public final Function1 function;

    public LuckyWheelTimerConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptTimer(this.function, obj);
    }
}
