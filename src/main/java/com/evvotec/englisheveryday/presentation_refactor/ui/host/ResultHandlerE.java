/*
 * Function that casts its argument to HostNavigationEvent and returns
 * HostActivity.handleNavigationEvent's result for the held activity and that event.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


public final class ResultHandlerE implements Function1 {
    public final HostActivity activity;

    public ResultHandlerE(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p) {
        return HostActivity.handleNavigationEvent(activity, (HostNavigationEvent) p);
    }
}
