/*
 * Data change listener tied to one pending purchase request; each onDataChanged call passes the
 * view model and that stored request to HostViewModel.handlePendingPurchaseRecovered, so every
 * notification reuses the same request.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import pendingpurchase.PendingPurchaseRequest;

import app.presenter.DataChangeListener;

public final class ViewModelDataListenerC implements DataChangeListener {
    public final HostViewModel viewModel;
    public final PendingPurchaseRequest data;

    public ViewModelDataListenerC(HostViewModel viewModel, PendingPurchaseRequest data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handlePendingPurchaseRecovered(viewModel, data);
    }
}
