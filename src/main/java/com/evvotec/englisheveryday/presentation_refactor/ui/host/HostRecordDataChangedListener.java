/*
 * Data-change listener that calls HostViewModel.handleFeedbackDone with the view model and the
 * feedback request captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.presenter.DataChangeListener;
import app.request.FeedbackRequest;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleFeedbackDone(presenter, request)}.
 */
public final class HostRecordDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so completion is matched to the feedback request this listener was built
     * for.
     */
    public final FeedbackRequest request;

    public HostRecordDataChangedListener(HostViewModel presenter, FeedbackRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleFeedbackDone(presenter, request);
    }
}
