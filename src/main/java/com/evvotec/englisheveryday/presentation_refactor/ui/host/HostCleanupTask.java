/*
 * RxJava action that, when run, calls HostViewModel.runCleanup on the view model passed in at
 * construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import io.reactivex.rxjava3.functions.Action;

public final class HostCleanupTask implements Action {
    public final HostViewModel viewModel;

    public HostCleanupTask(HostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        HostViewModel.runCleanup(viewModel);
    }
}
