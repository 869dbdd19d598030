/*
 * State listener that forwards an AppException, together with the view model and the feedback
 * request given at construction, to HostViewModel.handleFeedbackFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.error.AppException;
import app.presenter.StateListener;
import app.request.FeedbackRequest;

/*
 * Lambda replacement for {@code err -> HostViewModel.handleFeedbackFailed(presenter, request, err)}.
 */
public final class HostRecordResultHandler implements StateListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so the error is paired with this listener's request.
     */
    public final FeedbackRequest request;

    public HostRecordResultHandler(HostViewModel presenter, FeedbackRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onStateChanged(AppException err) {
        HostViewModel.handleFeedbackFailed(presenter, request, err);
    }
}
