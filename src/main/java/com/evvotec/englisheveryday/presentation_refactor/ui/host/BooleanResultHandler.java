/*
 * Kotlin one-argument function that casts its argument to Boolean and returns what
 * HostActivity.handleBooleanResult gives for the held activity and that value.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


public final class BooleanResultHandler implements Function1 {
    public final HostActivity activity;

    public BooleanResultHandler(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p) {
        return HostActivity.handleBooleanResult(activity, (Boolean) p);
    }
}
