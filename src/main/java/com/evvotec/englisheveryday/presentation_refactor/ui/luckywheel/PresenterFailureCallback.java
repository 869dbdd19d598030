/*
 * Wraps a LuckyWheelViewModel as a Kotlin one-argument function whose invoke casts the argument to
 * Throwable and returns the result of LuckyWheelViewModel.onFailure for that model and error.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class PresenterFailureCallback implements Function1 {
    public final LuckyWheelViewModel presenter;

    public PresenterFailureCallback(LuckyWheelViewModel luckyWheelViewModel) {
        this.presenter = luckyWheelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.onFailure(this.presenter, (Throwable) obj);
    }
}
