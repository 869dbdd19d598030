/*
 * Adapts an ActivityPlayVideo.HighlightClickListener to VoidAction, so that invoke() passes the
 * captured listener to the static triggerFallback method on that class.
 */
package com.evvotec.englisheveryday.features.video;

import app.feature.VoidAction;

public final class PlayVideoSecondAction implements VoidAction {
    public final ActivityPlayVideo.HighlightClickListener listener;

    public PlayVideoSecondAction(ActivityPlayVideo.HighlightClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        ActivityPlayVideo.HighlightClickListener.triggerFallback(listener);
    }
}
