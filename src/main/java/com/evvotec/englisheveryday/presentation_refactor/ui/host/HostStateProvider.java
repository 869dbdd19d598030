/*
 * No-argument Kotlin function that returns whatever HostActivity.provideHostState gives for the
 * stored activity, calling it on every invocation.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function0;


public final class HostStateProvider implements Function0 {
    public final HostActivity activity;

    public HostStateProvider(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return HostActivity.provideHostState(activity);
    }
}
