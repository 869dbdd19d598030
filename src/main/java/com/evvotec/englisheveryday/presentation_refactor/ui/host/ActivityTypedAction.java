package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code path -> HostActivity.handleDeepLinkActionPayload(activity, path)} — an Activity-bound callback class.
 */
public final class ActivityTypedAction implements Function1 {
    public final HostActivity activity;

    public ActivityTypedAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object path) {
        // Throws ClassCastException unless the argument is a DeepLinkActionPayload; whatever the
        // static handler returns is passed back to the caller.
        return HostActivity.handleDeepLinkActionPayload(activity, (DeepLinkActionPayload) path);
    }
}
