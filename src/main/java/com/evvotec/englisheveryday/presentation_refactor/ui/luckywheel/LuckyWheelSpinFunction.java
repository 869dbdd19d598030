/*
 * Binds a spin count and a first-load flag chosen at construction to each response, so
 * LuckyWheelViewModel.mapSpinResponse sees the values captured when the step was built.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import api.response.BaseResponse;

public final class LuckyWheelSpinFunction implements Function1 {
    public final LuckyWheelViewModel viewModel;

    /**
     * Fixed per instance, so mapping with a different count needs a new function object.
     */
    public final int spinCount;

    public final boolean isFirstLoad;

    public LuckyWheelSpinFunction(LuckyWheelViewModel viewModel, int spinCount, boolean isFirstLoad) {
        this.viewModel = viewModel;
        this.spinCount = spinCount;
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.mapSpinResponse(this.viewModel, this.spinCount, this.isFirstLoad, (BaseResponse) obj);
    }
}
