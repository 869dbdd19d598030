/*
 * Deferred action that captures the fragment and one Video; nothing runs at construction, and
 * invoke passes both, fragment first, to HomeFragment.playVideo.
 */
package app.home2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class VideoActionTask implements VoidAction {
    public final HomeFragment fragment;
    public final Video video;

    public VideoActionTask(HomeFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void invoke() {
        HomeFragment.playVideo(this.fragment, this.video);
    }
}
