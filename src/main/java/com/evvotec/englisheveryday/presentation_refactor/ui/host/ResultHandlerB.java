/*
 * Function that casts its argument to Kotlin Unit and returns what HostActivity.onEventReceived
 * gives for the held activity and that value.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandlerB implements Function1 {
    public final HostActivity activity;

    public ResultHandlerB(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p) {
        return HostActivity.onEventReceived(activity, (Unit) p);
    }
}
