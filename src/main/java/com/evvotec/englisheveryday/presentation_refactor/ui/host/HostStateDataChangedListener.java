/*
 * Data-change listener that calls HostViewModel.handleSettingsUpdated with the view model and the
 * settings-update request captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.presenter.DataChangeListener;
import app.request.SettingsUpdateRequest;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleSettingsUpdated(presenter, state)}.
 */
public final class HostStateDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so completion is matched to the request this listener was built for.
     */
    public final SettingsUpdateRequest state;

    public HostStateDataChangedListener(HostViewModel presenter, SettingsUpdateRequest state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleSettingsUpdated(presenter, state);
    }
}
