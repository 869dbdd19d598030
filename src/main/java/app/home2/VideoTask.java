/*
 * Runnable that, when run, calls HomeFragment.openVideo with the fragment and Video captured at
 * construction.
 */
package app.home2;

import com.evvotec.englisheveryday.entities.Video;

public final class VideoTask implements Runnable {
    public final HomeFragment owner;
    public final Video video;

    public VideoTask(HomeFragment owner, Video video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void run() {
        HomeFragment.openVideo(this.owner, this.video);
    }
}
