/*
 * Stateless one-argument Kotlin function; invoke casts its argument to SubTask and returns
 * LuckyWheelActivity.handleSubTask of it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import app.luckywheel.SubTask;
import kotlin.jvm.functions.Function1;

/**
 * Having no fields, one instance behaves the same wherever it is used.
 */
public final class WheelResultFunction implements Function1 {
    public WheelResultFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LuckyWheelActivity.handleSubTask((SubTask) obj);
    }
}
