/*
 * Adapts a LevelThreeClickListener to VoidAction: the listener is captured at construction, and
 * invoke() hands it to the static LevelThreeClickListener.invokeRequestAccess method.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class ChooseLevelThreeFirstAction implements VoidAction {
    public final ChooseLevelVideoActivity.LevelThreeClickListener listener;

    public ChooseLevelThreeFirstAction(ChooseLevelVideoActivity.LevelThreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ChooseLevelVideoActivity.LevelThreeClickListener.invokeRequestAccess(listener);
    }
}
