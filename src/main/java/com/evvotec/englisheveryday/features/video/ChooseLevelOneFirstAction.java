/*
 * Adapts a LevelOneClickListener to VoidAction: the listener is captured at construction, and
 * invoke() hands it to the static LevelOneClickListener.invokeRequestAccess method.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class ChooseLevelOneFirstAction implements VoidAction {
    public final ChooseLevelVideoActivity.LevelOneClickListener listener;

    public ChooseLevelOneFirstAction(ChooseLevelVideoActivity.LevelOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ChooseLevelVideoActivity.LevelOneClickListener.invokeRequestAccess(listener);
    }
}
