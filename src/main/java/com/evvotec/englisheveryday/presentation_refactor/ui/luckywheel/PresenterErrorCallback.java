/*
 * Adapts a LuckyWheelViewModel into a one-argument Kotlin function: invoke casts its argument to
 * Throwable and returns LuckyWheelViewModel.onError called with the stored model and that error.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class PresenterErrorCallback implements Function1 {
    public final LuckyWheelViewModel presenter;

    public PresenterErrorCallback(LuckyWheelViewModel luckyWheelViewModel) {
        this.presenter = luckyWheelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails the cast with ClassCastException before onError runs.
        return LuckyWheelViewModel.onError(this.presenter, (Throwable) obj);
    }
}
