/*
 * State listener that forwards an AppException, together with the view model and the migration
 * request given at construction, to HostViewModel.handleMigrationCheckFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.feed.MigrationRequest;
import app.presenter.StateListener;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleMigrationCheckFailed(presenter, item, err)}.
 */
public final class HostSelectionResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so the failure is reported against this listener's migration request.
     */
    public final MigrationRequest item;

    public HostSelectionResultHandler(HostViewModel presenter, MigrationRequest item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleMigrationCheckFailed(presenter, item, err);
    }
}
