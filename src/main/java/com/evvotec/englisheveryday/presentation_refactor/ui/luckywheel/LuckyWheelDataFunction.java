/*
 * Kotlin Function1 that casts its input to BaseResponse and returns what
 * LuckyWheelViewModel.mapDataResponse yields for the captured view model; input of another type
 * throws ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import api.response.BaseResponse;

public final class LuckyWheelDataFunction implements Function1 {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelDataFunction(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.mapDataResponse(this.viewModel, (BaseResponse) obj);
    }
}
