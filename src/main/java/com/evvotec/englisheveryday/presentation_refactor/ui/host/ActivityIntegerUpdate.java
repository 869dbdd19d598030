package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code level -> HostActivity.handleLevelValue(activity, level)} — an Activity-bound callback class.
 */
public final class ActivityIntegerUpdate implements Function1 {
    public final HostActivity activity;

    public ActivityIntegerUpdate(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object level) {
        // The cast accepts only Integer or null values; any other argument type throws
        // ClassCastException before the level handler runs.
        return HostActivity.handleLevelValue(activity, (Integer) level);
    }
}
