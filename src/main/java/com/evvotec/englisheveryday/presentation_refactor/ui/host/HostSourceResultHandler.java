/*
 * State listener that forwards an AppException, with the view model and the favourite-writer
 * request given at construction, to HostViewModel.handleFavoriteWriterFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.presenter.StateListener;
import writer.FavoriteWriterRequest;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleFavoriteWriterFailed(presenter, source, err)}.
 */
public final class HostSourceResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so each error is reported against the request this listener was
     * registered for.
     */
    public final FavoriteWriterRequest source;

    public HostSourceResultHandler(HostViewModel presenter, FavoriteWriterRequest source) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleFavoriteWriterFailed(presenter, source, err);
    }
}
