/*
 * Data change listener bound to one migration request: when notified, it calls
 * HostViewModel.handleMigrationChecked with the view model and that same request, so each
 * notification reuses the request stored at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.feed.MigrationRequest;

import app.presenter.DataChangeListener;

public final class ViewModelDataListenerA implements DataChangeListener {
    public final HostViewModel viewModel;
    public final MigrationRequest data;

    public ViewModelDataListenerA(HostViewModel viewModel, MigrationRequest data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void onDataChanged() {
        HostViewModel.handleMigrationChecked(viewModel, data);
    }
}
