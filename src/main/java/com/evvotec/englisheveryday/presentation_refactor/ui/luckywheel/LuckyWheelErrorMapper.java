/*
 * Stateless Function1 that casts its input to Throwable and returns
 * LuckyWheelViewModel.mapThrowable's result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;

public final class LuckyWheelErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.mapThrowable((Throwable) obj);
    }
}
