/*
 * No-argument action that, when invoked, calls HostActivity.closeVideo with the activity and video
 * captured at construction; neither field can be reassigned.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class CloseVideoAction implements VoidAction {
    public final HostActivity activity;
    public final Video video;

    public CloseVideoAction(HostActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void invoke() {
        HostActivity.closeVideo(activity, video);
    }
}
