package unnamed;

import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

/**
 * A seek asked for while the podcast player is not playing: playback starts and goes to the
 * position once the track is ready (kind 0: a plain seek, which also drops a pending target;
 * kind 1: the start of a looped range, whose bounds the view already holds).
 */
public final class PendingSeekRunnable implements Runnable {
    public final JcPlayerView view;
    public final int position;
    public final int kind;

    public PendingSeekRunnable(JcPlayerView view, int position, int kind) {
        this.view = view;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.pendingSeek = -1;
        }
        if (view.mediaController != null) {
            view.startPlayback(position);
        }
    }
}
