/*
 * Data-change listener that calls HostViewModel.handlePushTokenSent with the view model, a key
 * string and the push-token request, all captured at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.presenter.DataChangeListener;
import app.request.PushTokenRequest;

/*
 * Lambda replacement for {@code () -> HostViewModel.handlePushTokenSent(presenter, key, state)}.
 */
public final class HostQueryDataChangedListener implements DataChangeListener {
    public final HostViewModel presenter;
    /**
     * Key and request are both fixed per instance, so a different key or request needs a new
     * listener.
     */
    public final String key;
    public final PushTokenRequest state;

    public HostQueryDataChangedListener(HostViewModel presenter, String key, PushTokenRequest state) {
        this.presenter = presenter;
        this.key = key;
        this.state = state;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handlePushTokenSent(presenter, key, state);
    }
}
