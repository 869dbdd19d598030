/*
 * Receives FragmentManager back-stack change callbacks and forwards each one, with the activity
 * captured at construction, to the static LuckyWheelActivity.handleBackStackChanged.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import androidx.fragment.app.FragmentManager;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final LuckyWheelActivity activity;

    public BackStackChangedListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        LuckyWheelActivity.handleBackStackChanged(this.activity);
    }
}
