/*
 * No-argument action that calls HostActivity.openVideo with the activity and video stored at
 * construction, so the video to open is fixed when the action is built.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class OpenVideoAction implements VoidAction {
    public final HostActivity activity;
    public final Video video;

    public OpenVideoAction(HostActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void invoke() {
        HostActivity.openVideo(activity, video);
    }
}
