/*
 * Function that casts its argument to Throwable and returns what
 * HostViewModel.handleFlashSaleFailed yields for the held view model and that error.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


public final class ErrorMapper implements Function1 {
    public final HostViewModel viewModel;

    public ErrorMapper(HostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object p) {
        return HostViewModel.handleFlashSaleFailed(viewModel, (Throwable) p);
    }
}
