/*
 * Action that opens one fixed video through HostActivity.openVideo when invoked.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.feature.VoidAction;
import com.evvotec.englisheveryday.entities.Video;

/*
 * Lambda replacement for {@code () -> HostActivity.openVideo(activity, video)} — an Activity-bound callback class.
 */
public final class ActivityVideoOpenAction implements VoidAction {
    public final HostActivity activity;
    /**
     * Captured at construction, so the video opened is the one given here, not any later
     * selection.
     */
    public final Video video;

    /**
     * Both references are stored as passed; neither is checked for null here.
     */
    public ActivityVideoOpenAction(HostActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void invoke() {
        HostActivity.openVideo(activity, video);
    }
}
