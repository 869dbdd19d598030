package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs the view model's finish step as a Action action.
 */
public final class LuckyWheelFinishRunnable implements Action {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelFinishRunnable(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        LuckyWheelViewModel.onFinish(this.viewModel);
    }
}
