/*
 * State listener that passes an AppException, together with the view model and the deep-link
 * request given at construction, to HostViewModel.handleDeepLinkFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.presenter.StateListener;
import app.request.DeepLinkRequest;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleDeepLinkFailed(presenter, group, err)}.
 */
public final class HostGroupResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so the error is paired with the request this listener was registered
     * for.
     */
    public final DeepLinkRequest group;

    public HostGroupResultHandler(HostViewModel presenter, DeepLinkRequest group) {
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleDeepLinkFailed(presenter, group, err);
    }
}
