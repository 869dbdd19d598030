/*
 * Kotlin Function0 whose invoke returns HostActivity.supplyLoadResult for the activity bound at
 * construction, so the work runs only when a caller invokes it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function0;


/*
 * Lambda replacement for {@code () -> HostActivity.supplyLoadResult(activity)} — an Activity-bound callback class.
 */
public final class ActivityLoadSupplier implements Function0 {
    public final HostActivity activity;

    public ActivityLoadSupplier(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return HostActivity.supplyLoadResult(activity);
    }
}
