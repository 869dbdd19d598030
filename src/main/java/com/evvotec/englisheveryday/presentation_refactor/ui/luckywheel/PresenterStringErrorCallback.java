/*
 * Holds only a string tag, no model; invoke casts its argument to Throwable and returns
 * LuckyWheelViewModel.handleTaggedError called with the tag and error.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import kotlin.jvm.functions.Function1;


public final class PresenterStringErrorCallback implements Function1 {
    public final String tag;

    public PresenterStringErrorCallback(String str) {
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelViewModel.handleTaggedError(this.tag, (Throwable) obj);
    }
}
