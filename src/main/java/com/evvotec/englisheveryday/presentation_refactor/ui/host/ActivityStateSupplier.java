/*
 * Kotlin Function0 whose invoke returns HostActivity.supplyState for the activity bound at
 * construction, so the state is read only when invoked.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function0;


/*
 * Lambda replacement for {@code () -> HostActivity.supplyState(activity)} — an Activity-bound callback class.
 */
public final class ActivityStateSupplier implements Function0 {
    public final HostActivity activity;

    public ActivityStateSupplier(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return HostActivity.supplyState(activity);
    }
}
