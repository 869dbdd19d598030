/*
 * VoidAction that captures a fragment and a LatestVideo at construction; invoke calls
 * ListeningFragment.onVideoListenClickedAuthenticated with the fragment first, so it acts on the
 * video held since the action was built.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;

import app.feature.VoidAction;

public final class VideoAction implements VoidAction {
    public final ListeningFragment owner;
    public final LatestVideo video;

    public VideoAction(ListeningFragment listeningFragment, LatestVideo latestVideo) {
        this.owner = listeningFragment;
        this.video = latestVideo;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        ListeningFragment.onVideoListenClickedAuthenticated(this.owner, this.video);
    }
}
