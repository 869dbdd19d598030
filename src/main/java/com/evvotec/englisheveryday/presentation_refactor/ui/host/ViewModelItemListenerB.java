/*
 * State listener for one pending purchase request: each state change passes the view model, the
 * request stored at construction and the reported AppException to
 * HostViewModel.handlePendingPurchaseError.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import pendingpurchase.PendingPurchaseRequest;

import app.error.AppException;

import app.presenter.StateListener;

public final class ViewModelItemListenerB implements StateListener {
    public final HostViewModel viewModel;
    public final PendingPurchaseRequest data;

    public ViewModelItemListenerB(HostViewModel viewModel, PendingPurchaseRequest data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void onStateChanged(final AppException e) {
        HostViewModel.handlePendingPurchaseError(viewModel, data, e);
    }
}
