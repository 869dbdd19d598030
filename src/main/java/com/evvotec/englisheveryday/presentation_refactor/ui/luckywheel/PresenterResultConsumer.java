/*
 * Bridges a Kotlin one-argument function to an RxJava Consumer: each accepted value is handed,
 * with the stored function, to LuckyWheelViewModel.invokeResultCallback, and accept returns
 * nothing.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterResultConsumer implements Consumer {
    public final Function1 callback;

    public PresenterResultConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        LuckyWheelViewModel.invokeResultCallback(this.callback, obj);
    }
}
