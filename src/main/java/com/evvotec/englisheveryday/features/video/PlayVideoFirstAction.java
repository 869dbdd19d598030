/*
 * Adapts an ActivityPlayVideo.HighlightClickListener to VoidAction, so that invoke() passes the
 * captured listener to the static triggerAdFlow method.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class PlayVideoFirstAction implements VoidAction {
    public final ActivityPlayVideo.HighlightClickListener listener;

    public PlayVideoFirstAction(ActivityPlayVideo.HighlightClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ActivityPlayVideo.HighlightClickListener.triggerAdFlow(listener);
    }
}
