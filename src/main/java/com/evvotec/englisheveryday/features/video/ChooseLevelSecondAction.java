/*
 * Adapts a LevelFourClickListener to VoidAction: the listener is captured at construction, and
 * invoke() hands it to the static LevelFourClickListener.invokeSelectLevel method.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class ChooseLevelSecondAction implements VoidAction {
    public final ChooseLevelVideoActivity.LevelFourClickListener listener;

    public ChooseLevelSecondAction(ChooseLevelVideoActivity.LevelFourClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ChooseLevelVideoActivity.LevelFourClickListener.invokeSelectLevel(listener);
    }
}
