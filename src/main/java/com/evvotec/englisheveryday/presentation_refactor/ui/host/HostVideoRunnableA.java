/*
 * Runnable that, each time it runs, passes the activity and video captured at construction to
 * HostActivity.handleVideo; neither field can be reassigned.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.evvotec.englisheveryday.entities.Video;

public final class HostVideoRunnableA implements Runnable {
    public final HostActivity activity;
    public final Video video;

    public HostVideoRunnableA(HostActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void run() {
        HostActivity.handleVideo(activity, video);
    }
}
