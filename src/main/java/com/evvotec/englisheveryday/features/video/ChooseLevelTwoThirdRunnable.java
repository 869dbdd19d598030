/*
 * Wraps a LevelTwoClickListener in a Runnable whose run() passes the captured listener to the
 * static LevelTwoClickListener.invokeTrackSelect method.
 */
package com.evvotec.englisheveryday.features.video;

public final class ChooseLevelTwoThirdRunnable implements Runnable {
    public final ChooseLevelVideoActivity.LevelTwoClickListener listener;

    public ChooseLevelTwoThirdRunnable(ChooseLevelVideoActivity.LevelTwoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChooseLevelVideoActivity.LevelTwoClickListener.invokeTrackSelect(listener);
    }
}
