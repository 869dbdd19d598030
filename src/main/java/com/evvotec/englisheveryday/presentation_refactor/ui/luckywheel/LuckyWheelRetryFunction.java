/*
 * Captures a tag, the view model, two Function1 callbacks and a retry count, then maps each
 * incoming response through LuckyWheelViewModel.mapRetryResponse as a single Kotlin Function1
 * step.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;
import api.response.BaseResponse;

public final class LuckyWheelRetryFunction implements Function1 {
    public final String tag;

    public final LuckyWheelViewModel viewModel;

    public final Function1 function;

    public final int retryCount;

    public final Function1 onFailure;

    public LuckyWheelRetryFunction(
            String tag,
            LuckyWheelViewModel viewModel,
            Function1 function,
            int retryCount,
            Function1 onFailure
    ) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.function = function;
        this.retryCount = retryCount;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments go in field order, then the input cast to BaseResponse; input of another type
        // throws ClassCastException before the view model is reached.
        return LuckyWheelViewModel.mapRetryResponse(
                this.tag,
                this.viewModel,
                this.function,
                this.retryCount,
                this.onFailure,
                (BaseResponse) obj
        );
    }
}
