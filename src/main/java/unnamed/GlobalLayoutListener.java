/*
 * Re-evaluates the host activity's tutor button visibility on every global layout pass of the view
 * tree it is registered on.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HostActivity activity;

    public GlobalLayoutListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        boolean tipShown = HostActivity.bottomTipShown;
        this.activity.updateTutorFabVisibility();
    }
}
