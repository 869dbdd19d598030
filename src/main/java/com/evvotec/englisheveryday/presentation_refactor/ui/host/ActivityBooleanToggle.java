package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code isFolder -> HostActivity.handleBooleanToggle(activity, isFolder)} — an Activity-bound callback class.
 */
public final class ActivityBooleanToggle implements Function1 {
    public final HostActivity activity;

    public ActivityBooleanToggle(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object isFolder) {
        // The argument must be a Boolean or null; any other type throws ClassCastException at the
        // cast, before the handler runs.
        return HostActivity.handleBooleanToggle(activity, (Boolean) isFolder);
    }
}
