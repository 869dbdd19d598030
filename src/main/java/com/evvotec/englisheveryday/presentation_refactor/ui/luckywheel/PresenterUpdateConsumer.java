/*
 * Bridges a Kotlin one-argument function to an RxJava Consumer; each accepted value goes with that
 * function to LuckyWheelViewModel.invokeUpdateCallback, and accept returns nothing.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterUpdateConsumer implements Consumer {
    public final Function1 callback;

    public PresenterUpdateConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.invokeUpdateCallback(this.callback, obj);
    }
}
