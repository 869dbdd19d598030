/*
 * Function1 that casts its input to BaseResponse and returns
 * LuckyWheelViewModel.mapRewardResponse's result for the captured view model; input of another
 * type throws ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import api.response.BaseResponse;

public final class LuckyWheelResponseFunction implements Function1 {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelResponseFunction(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.mapRewardResponse(this.viewModel, (BaseResponse) obj);
    }
}
