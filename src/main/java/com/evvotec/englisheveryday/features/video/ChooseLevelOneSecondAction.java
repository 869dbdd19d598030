/*
 * Adapts a LevelOneClickListener to VoidAction: the listener is captured at construction, and
 * invoke() hands it to the static LevelOneClickListener.invokeSelectLevel method.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class ChooseLevelOneSecondAction implements VoidAction {
    public final ChooseLevelVideoActivity.LevelOneClickListener listener;

    public ChooseLevelOneSecondAction(ChooseLevelVideoActivity.LevelOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ChooseLevelVideoActivity.LevelOneClickListener.invokeSelectLevel(listener);
    }
}
