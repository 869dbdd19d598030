/*
 * Adapts a LevelTwoClickListener to VoidAction: the listener is captured at construction, and
 * invoke() hands it to the static LevelTwoClickListener.invokeSelectLevel method.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class ChooseLevelTwoSecondAction implements VoidAction {
    public final ChooseLevelVideoActivity.LevelTwoClickListener listener;

    public ChooseLevelTwoSecondAction(ChooseLevelVideoActivity.LevelTwoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ChooseLevelVideoActivity.LevelTwoClickListener.invokeSelectLevel(listener);
    }
}
