/*
 * Data change listener tied to one notification track request; each onDataChanged call passes the
 * view model and that stored request to HostViewModel.handleNotificationTracked, so every
 * notification reuses the same request.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import notification.NotificationTrackRequest;

import app.presenter.DataChangeListener;

public final class ViewModelDataListenerB implements DataChangeListener {
    public final HostViewModel viewModel;
    public final NotificationTrackRequest data;

    public ViewModelDataListenerB(HostViewModel viewModel, NotificationTrackRequest data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleNotificationTracked(viewModel, data);
    }
}
