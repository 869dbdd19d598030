/*
 * State listener for one notification track request: each state change passes the view model, the
 * request stored at construction and the reported AppException to
 * HostViewModel.handleTrackNotificationFailed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import notification.NotificationTrackRequest;

import app.error.AppException;

import app.presenter.StateListener;

public final class ViewModelItemListenerA implements StateListener {
    public final HostViewModel viewModel;
    public final NotificationTrackRequest data;

    public ViewModelItemListenerA(HostViewModel viewModel, NotificationTrackRequest data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void onStateChanged(final AppException e) {
        HostViewModel.handleTrackNotificationFailed(viewModel, data, e);
    }
}
