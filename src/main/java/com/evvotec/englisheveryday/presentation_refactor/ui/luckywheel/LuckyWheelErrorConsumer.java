/*
 * Holds one Function1 and, for every item an RxJava source delivers, passes that function and the
 * raw item, uncast, to the static LuckyWheelViewModel.acceptError.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Function1 to a Consumer consumer for errors.
 */
public final class LuckyWheelErrorConsumer implements Consumer {
    public final Function1 function;

    public LuckyWheelErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.acceptError(this.function, obj);
    }
}
