/*
 * State listener that forwards an AppException, with the view model and the settings-update
 * request given at construction, to HostViewModel.handleSettingsUpdateFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.presenter.StateListener;
import app.request.SettingsUpdateRequest;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleSettingsUpdateFailed(presenter, state, err)}.
 */
public final class HostStateResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so each failure is reported against the request this listener was
     * registered for.
     */
    public final SettingsUpdateRequest state;

    public HostStateResultHandler(HostViewModel presenter, SettingsUpdateRequest state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleSettingsUpdateFailed(presenter, state, err);
    }
}
