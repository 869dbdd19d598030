/*
 * Turns a LuckyWheelViewModel into a one-argument Kotlin function; invoke casts its argument to
 * BaseResponse and returns whatever LuckyWheelViewModel.handleSpinResponse gives for that model
 * and response.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;

public final class PresenterSpinResultCallback implements Function1 {
    public final LuckyWheelViewModel presenter;

    public PresenterSpinResultCallback(LuckyWheelViewModel luckyWheelViewModel) {
        this.presenter = luckyWheelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.handleSpinResponse(this.presenter, (BaseResponse) obj);
    }
}
