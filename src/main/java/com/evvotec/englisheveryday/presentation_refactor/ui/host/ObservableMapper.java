/*
 * Function that casts its argument to BaseResponse and returns the result of
 * HostViewModel.handleFlashSaleResponse for the held view model and that response.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import api.response.BaseResponse;
import kotlin.jvm.functions.Function1;


public final class ObservableMapper implements Function1 {
    public final HostViewModel viewModel;

    public ObservableMapper(HostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object p) {
        return HostViewModel.handleFlashSaleResponse(viewModel, (BaseResponse) p);
    }
}
