package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code i -> HostActivity.handleIntegerValue(activity, i)} — an Activity-bound callback class.
 */
public final class ActivityIntegerAction implements Function1 {
    public final HostActivity activity;

    public ActivityIntegerAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object i) {
        // The cast throws ClassCastException for any argument that is not an Integer; a null
        // argument passes the cast unchanged.
        return HostActivity.handleIntegerValue(activity, (Integer) i);
    }
}
