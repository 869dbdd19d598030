/*
 * Data-change listener that reports completion of a deep-link action by calling
 * HostViewModel.handleDeepLinkActionDone with the view model, request and status captured at
 * construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.presenter.DataChangeListener;
import app.request.DeepLinkActionRequest;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleDeepLinkActionDone(presenter, counter, status)}.
 */
public final class HostFlaggedDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    public final DeepLinkActionRequest counter;
    /**
     * A primitive copy taken at construction; later changes to the caller's variable do not alter
     * what is reported.
     */
    public final boolean status;

    public HostFlaggedDataChangedListener(HostViewModel presenter, DeepLinkActionRequest counter, boolean status) {
        this.presenter = presenter;
        this.counter = counter;
        this.status = status;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleDeepLinkActionDone(presenter, counter, status);
    }
}
