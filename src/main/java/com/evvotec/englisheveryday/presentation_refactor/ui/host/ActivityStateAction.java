package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kc.A_2;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code ticket -> HostActivity.handleStateEvent(activity, ticket)} — an Activity-bound callback class.
 */
public final class ActivityStateAction implements Function1 {
    public final HostActivity activity;

    public ActivityStateAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object ticket) {
        // The cast throws ClassCastException on an argument of another type, before the activity
        // is touched; the handler's result is returned.
        return HostActivity.handleStateEvent(activity, (A_2) ticket);
    }
}
