/*
 * State listener that forwards an AppException, with the view model and the PlayerIdRequestLoader
 * given at construction, to HostViewModel.handleTokenUpdateFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.request.PlayerIdRequestLoader;
import app.presenter.StateListener;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleTokenUpdateFailed(presenter, holder, err)}.
 */
public final class HostHolderResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so each failure is reported against the loader this listener was created
     * with.
     */
    public final PlayerIdRequestLoader holder;

    public HostHolderResultHandler(HostViewModel presenter, PlayerIdRequestLoader holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleTokenUpdateFailed(presenter, holder, err);
    }
}
