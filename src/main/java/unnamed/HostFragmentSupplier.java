/*
 * When invoked, returns whether the stored tab index is active in the host activity. The value is
 * boxed as an Object and computed fresh on each call.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

public final class HostFragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final HostActivity activity;
    public final int tabIndex;

    public HostFragmentSupplier(HostActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke() {
        boolean tipShown = HostActivity.bottomTipShown;
        return this.activity.isTabActive(this.tabIndex);
    }
}
