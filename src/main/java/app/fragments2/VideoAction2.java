/*
 * VoidAction that captures a LatestVideo and a fragment at construction; invoke passes them, video
 * first, to ListeningFragment.onVideoLevelSelected, the same order as the constructor.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;

import app.feature.VoidAction;

public final class VideoAction2 implements VoidAction {
    public final LatestVideo video;
    public final ListeningFragment owner;

    public VideoAction2(LatestVideo latestVideo, ListeningFragment listeningFragment) {
        this.video = latestVideo;
        this.owner = listeningFragment;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        ListeningFragment.onVideoLevelSelected(this.video, this.owner);
    }
}
