/*
 * Wraps a LevelThreeClickListener in a Runnable whose run() passes the captured listener on to the
 * static LevelThreeClickListener.invokeTrackSelect method.
 */
package com.evvotec.englisheveryday.features.video;

public final class ChooseLevelThreeThirdRunnable implements Runnable {
    public final ChooseLevelVideoActivity.LevelThreeClickListener listener;

    public ChooseLevelThreeThirdRunnable(ChooseLevelVideoActivity.LevelThreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChooseLevelVideoActivity.LevelThreeClickListener.invokeTrackSelect(listener);
    }
}
