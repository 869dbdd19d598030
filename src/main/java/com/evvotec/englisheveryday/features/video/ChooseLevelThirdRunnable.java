/*
 * Wraps a LevelFourClickListener in a Runnable whose run() passes the captured listener to the
 * static LevelFourClickListener.invokeTrackSelect method.
 */
package com.evvotec.englisheveryday.features.video;

public final class ChooseLevelThirdRunnable implements Runnable {
    public final ChooseLevelVideoActivity.LevelFourClickListener listener;

    public ChooseLevelThirdRunnable(ChooseLevelVideoActivity.LevelFourClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChooseLevelVideoActivity.LevelFourClickListener.invokeTrackSelect(listener);
    }
}
