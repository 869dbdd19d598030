/*
 * Data-change listener that, on notification, calls HostViewModel.handleDeepLinkDone with the view
 * model and the deep-link request captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.presenter.DataChangeListener;
import app.request.DeepLinkRequest;

/*
 * Lambda replacement for {@code () -> HostViewModel.handleDeepLinkDone(presenter, group)}.
 */
public final class HostGroupDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Fixed per instance, so the completion is tied to the request this listener was built for.
     */
    public final DeepLinkRequest group;

    public HostGroupDataChangedListener(HostViewModel presenter, DeepLinkRequest group) {
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleDeepLinkDone(presenter, group);
    }
}
