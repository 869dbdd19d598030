/*
 * Binds a LuckyWheelViewModel and a string key into a one-argument Kotlin function; invoke casts
 * its argument to Integer and returns LuckyWheelViewModel.handleIntegerResult called with the
 * model, key and value.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class PresenterIntegerCallback implements Function1 {
    public final LuckyWheelViewModel presenter;
    /**
     * The same key goes with every value this instance receives.
     */
    public final String key;

    public PresenterIntegerCallback(LuckyWheelViewModel luckyWheelViewModel, String str) {
        this.presenter = luckyWheelViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.handleIntegerResult(this.presenter, this.key, (Integer) obj);
    }
}
