/*
 * Kotlin one-argument function that forwards a widget intent payload, with the bound activity, to
 * HostActivity.handleWidgetIntentPayload and returns its result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code pack -> HostActivity.handleWidgetIntentPayload(activity, pack)} — an Activity-bound callback class.
 */
public final class ActivityPackResultAction implements Function1 {
    public final HostActivity activity;

    public ActivityPackResultAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object pack) {
        // Any argument that is not a HostWidgetIntentPayload fails this cast with
        // ClassCastException, while null is passed on as is.
        return HostActivity.handleWidgetIntentPayload(activity, (HostWidgetIntentPayload) pack);
    }
}
