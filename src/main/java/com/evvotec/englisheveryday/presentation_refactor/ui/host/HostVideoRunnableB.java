/*
 * Runnable that passes its captured activity and video to HostActivity.updateVideo whenever it
 * runs; the pair is fixed at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.evvotec.englisheveryday.entities.Video;

public final class HostVideoRunnableB implements Runnable {
    public final HostActivity activity;
    public final Video video;

    public HostVideoRunnableB(HostActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void run() {
        HostActivity.updateVideo(activity, video);
    }
}
