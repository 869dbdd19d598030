/*
 * State listener that forwards an AppException, together with the view model and the
 * favourite-blog request given at construction, to HostViewModel.handleFavoriteBlogFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.feed.FavoriteBlogRequest;
import app.presenter.StateListener;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleFavoriteBlogFailed(presenter, item, err)}.
 */
public final class HostItemResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so the error is paired with this listener's request.
     */
    public final FavoriteBlogRequest item;

    public HostItemResultHandler(HostViewModel presenter, FavoriteBlogRequest item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleFavoriteBlogFailed(presenter, item, err);
    }
}
