/*
 * Function1 that casts its input to Throwable and returns LuckyWheelViewModel.handleError's result
 * for the captured view model; input of another type throws ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

public final class LuckyWheelErrorFunction implements Function1 {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelErrorFunction(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.handleError(this.viewModel, (Throwable) obj);
    }
}
