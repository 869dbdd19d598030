/*
 * State listener that forwards an AppException, together with the view model and the push-token
 * request given at construction, to HostViewModel.handlePushTokenFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.presenter.StateListener;
import app.request.PushTokenRequest;

/*
 * Lambda replacement for {@code err -> HostViewModel.handlePushTokenFailed(presenter, state, err)}.
 */
public final class HostStateIndexResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so the error is paired with this listener's push-token request.
     */
    public final PushTokenRequest state;

    public HostStateIndexResultHandler(HostViewModel presenter, PushTokenRequest state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handlePushTokenFailed(presenter, state, err);
    }
}
