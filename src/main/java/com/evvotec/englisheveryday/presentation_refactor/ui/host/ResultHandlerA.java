/*
 * Function that casts its argument to Kotlin Unit and returns what HostActivity.onResultReceived
 * gives for the held activity and that value.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandlerA implements Function1 {
    public final HostActivity activity;

    public ResultHandlerA(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p) {
        return HostActivity.onResultReceived(activity, (Unit) p);
    }
}
