package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

/**
 * Runs the view model's clear step as a Db.a_2 action.
 */
public final class LuckyWheelClearRunnable implements Db.a_2 {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelClearRunnable(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        LuckyWheelViewModel.onClear(this.viewModel);
    }
}
