/*
 * Data-change listener that calls HostViewModel.handleFavoriteBlogDone with the view model and the
 * favourite-blog request captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.feed.FavoriteBlogRequest;
import app.presenter.DataChangeListener;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleFavoriteBlogDone(presenter, item)}.
 */
public final class HostItemDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so completion is matched to the request this listener belongs to.
     */
    public final FavoriteBlogRequest item;

    public HostItemDataChangedListener(HostViewModel presenter, FavoriteBlogRequest item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleFavoriteBlogDone(presenter, item);
    }
}
