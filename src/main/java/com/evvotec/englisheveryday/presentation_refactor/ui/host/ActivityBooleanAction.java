package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code ok -> HostActivity.handleBooleanResult(activity, ok)} — an Activity-bound callback class.
 */
public final class ActivityBooleanAction implements Function1 {
    public final HostActivity activity;

    public ActivityBooleanAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object ok) {
        // Only Boolean arguments are accepted; any other type throws ClassCastException before the
        // activity handler is reached.
        return HostActivity.handleBooleanResult(activity, (Boolean) ok);
    }
}
