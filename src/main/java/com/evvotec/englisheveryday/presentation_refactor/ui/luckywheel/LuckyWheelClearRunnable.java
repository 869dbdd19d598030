package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs the view model's clear step as a Action action.
 */
public final class LuckyWheelClearRunnable implements Action {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelClearRunnable(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        LuckyWheelViewModel.onClear(this.viewModel);
    }
}
