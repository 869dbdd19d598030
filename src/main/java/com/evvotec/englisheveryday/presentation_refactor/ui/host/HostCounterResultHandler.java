/*
 * State listener that, when notified with an AppException, passes that error, the view model and
 * the deep-link action request given at construction to HostViewModel.handleDeepLinkActionFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.presenter.StateListener;
import app.request.DeepLinkActionRequest;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleDeepLinkActionFailed(presenter, counter, err)}.
 */
public final class HostCounterResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Kept so the static handler receives the error paired with the request this listener was
     * created for.
     */
    public final DeepLinkActionRequest counter;

    public HostCounterResultHandler(HostViewModel presenter, DeepLinkActionRequest counter) {
        this.presenter = presenter;
        this.counter = counter;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleDeepLinkActionFailed(presenter, counter, err);
    }
}
