/*
 * Runnable that captures a LatestVideo and a fragment at construction; each run passes them, video
 * first, to ListeningFragment.onListenVideoClicked.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;

public final class VideoRunnable implements Runnable {
    public final LatestVideo video;
    public final ListeningFragment owner;

    public VideoRunnable(LatestVideo latestVideo, ListeningFragment listeningFragment) {
        this.video = latestVideo;
        this.owner = listeningFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListeningFragment.onListenVideoClicked(this.video, this.owner);
    }
}
