package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.View;

/**
 * Click listener binding a LuckyWheelActivity and a RewardDialogConfig; each click passes both,
 * plus the clicked view, to the static LuckyWheelActivity.onCardClick.
 */
public final class WheelCardClickListener implements View.OnClickListener {
    public final LuckyWheelActivity activity;
    /**
     * Set once in the constructor, so every click reuses this same config object.
     */
    public final RewardDialogConfig prize;

    public WheelCardClickListener(LuckyWheelActivity luckyWheelActivity, RewardDialogConfig rewardDialogConfig) {
        this.activity = luckyWheelActivity;
        this.prize = rewardDialogConfig;
    }

    @Override
    public final void onClick(View view) {
        LuckyWheelActivity.onCardClick(this.activity, this.prize, view);
    }
}
