/*
 * Kotlin Function0 whose invoke returns HostActivity.supplyData for the activity bound at
 * construction, so nothing is computed until a caller invokes it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function0;


/*
 * Lambda replacement for {@code () -> HostActivity.supplyData(activity)} — an Activity-bound callback class.
 */
public final class ActivityDataSupplier implements Function0 {
    public final HostActivity activity;

    public ActivityDataSupplier(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return HostActivity.supplyData(activity);
    }
}
