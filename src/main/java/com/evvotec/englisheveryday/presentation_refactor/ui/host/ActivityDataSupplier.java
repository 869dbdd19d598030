package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import functions.a_2;

/*
 * Lambda replacement for {@code () -> HostActivity.supplyData(activity)} — an Activity-bound callback class.
 */
public final class ActivityDataSupplier implements a_2 {
    public final HostActivity activity;

    public ActivityDataSupplier(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Evaluated on every call and not cached, so each invocation reflects the activity's state
        // at that moment.
        return HostActivity.supplyData(activity);
    }
}
