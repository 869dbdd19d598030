package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

/**
 * Runs the view model's finish step as a Db.a_2 action.
 */
public final class LuckyWheelFinishRunnable implements Db.a_2 {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelFinishRunnable(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        LuckyWheelViewModel.onFinish(this.viewModel);
    }
}
