/*
 * Data-change listener that calls HostViewModel.handleFavoriteWriterDone with the view model and
 * the favourite-writer request captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.presenter.DataChangeListener;
import writer.FavoriteWriterRequest;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleFavoriteWriterDone(presenter, source)}.
 */
public final class HostSourceDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so completion is matched to the request this listener was created for.
     */
    public final FavoriteWriterRequest source;

    public HostSourceDataChangedListener(HostViewModel presenter, FavoriteWriterRequest source) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleFavoriteWriterDone(presenter, source);
    }
}
