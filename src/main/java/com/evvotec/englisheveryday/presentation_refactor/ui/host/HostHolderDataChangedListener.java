/*
 * Data-change listener that calls HostViewModel.handleTokenUpdated with the view model and the
 * PlayerIdRequestLoader captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.request.PlayerIdRequestLoader;
import app.presenter.DataChangeListener;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleTokenUpdated(presenter, holder)}.
 */
public final class HostHolderDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Kept so the static handler sees the same loader whose update triggered this notification.
     */
    public final PlayerIdRequestLoader holder;

    public HostHolderDataChangedListener(HostViewModel presenter, PlayerIdRequestLoader holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleTokenUpdated(presenter, holder);
    }
}
