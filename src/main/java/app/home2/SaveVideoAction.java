/*
 * Deferred action that captures the fragment and one Video; nothing runs at construction, and
 * invoke passes both, fragment first, to HomeFragment.saveVideo.
 */
package app.home2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class SaveVideoAction implements VoidAction {
    public final HomeFragment fragment;
    public final Video video;

    public SaveVideoAction(HomeFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void invoke() {
        HomeFragment.saveVideo(this.fragment, this.video);
    }
}
