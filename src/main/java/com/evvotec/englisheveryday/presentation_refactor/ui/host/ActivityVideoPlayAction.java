/*
 * Action that plays one fixed video through HostActivity.playVideo when invoked.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.feature.VoidAction;
import com.evvotec.englisheveryday.entities.Video;

/*
 * Lambda replacement for {@code () -> HostActivity.playVideo(activity, video)} — an Activity-bound callback class.
 */
public final class ActivityVideoPlayAction implements VoidAction {
    public final HostActivity activity;
    /**
     * Captured at construction, so the video played is always the one given here, whatever the
     * screen shows later.
     */
    public final Video video;

    /**
     * Both references are stored as passed, with no null check.
     */
    public ActivityVideoPlayAction(HostActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void invoke() {
        HostActivity.playVideo(activity, video);
    }
}
