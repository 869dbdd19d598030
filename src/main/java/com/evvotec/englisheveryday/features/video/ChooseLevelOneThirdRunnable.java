/*
 * Wraps a LevelOneClickListener in a Runnable whose run() passes the captured listener to the
 * static LevelOneClickListener.invokeTrackSelect method.
 */
package com.evvotec.englisheveryday.features.video;

public final class ChooseLevelOneThirdRunnable implements Runnable {
    public final ChooseLevelVideoActivity.LevelOneClickListener listener;

    public ChooseLevelOneThirdRunnable(ChooseLevelVideoActivity.LevelOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChooseLevelVideoActivity.LevelOneClickListener.invokeTrackSelect(listener);
    }
}
