/*
 * Wraps an ActivityPlayVideo.HighlightClickListener in a Runnable whose run() passes the captured
 * listener to the static triggerDirect method.
 */
package com.evvotec.englisheveryday.features.video;

public final class PlayVideoThirdRunnable implements Runnable {
    public final ActivityPlayVideo.HighlightClickListener listener;

    public PlayVideoThirdRunnable(ActivityPlayVideo.HighlightClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ActivityPlayVideo.HighlightClickListener.triggerDirect(listener);
    }
}
